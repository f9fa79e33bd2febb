/*
 * Toggles a floating-action-button menu on a remfragr1 fragment and keeps the open or closed state
 * in the fragment's menuExpanded flag. Expanding swaps the main button's icon to ic_cancel and
 * shows fab1 and fab2. It shows fab3 and fab4 only when the fragment's connected device reports
 * certain capabilities. Collapsing hides all four and restores ic_addwhite, and each click flips
 * the flag.
 */
package app.remote.listeners;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class FabMenuToggleListener implements View.OnClickListener {

	public final remfragr1 fragment;
	public final FloatingActionButton mainFab;
	public final FloatingActionButton fab1;
	public final FloatingActionButton fab2;
	public final FloatingActionButton fab3;
	public final FloatingActionButton fab4;

	public FabMenuToggleListener(remfragr1 fragment, FloatingActionButton mainFab,
								 FloatingActionButton fab1, FloatingActionButton fab2,
								 FloatingActionButton fab3, FloatingActionButton fab4) {
		this.fragment = fragment;
		this.mainFab = mainFab;
		this.fab1 = fab1;
		this.fab2 = fab2;
		this.fab3 = fab3;
		this.fab4 = fab4;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.menuExpanded) {
			mainFab.setImageResource(R.drawable.ic_cancel);
			fab1.setVisibility(View.VISIBLE);
			fab2.setVisibility(View.VISIBLE);
			if (fragment.connectedDevice.hasCapability(StringTable.decode(316))) {
				fab3.setVisibility(View.VISIBLE);
			}
			if (fragment.connectedDevice.hasCapability(StringTable.decode(317))) {
				fab4.setVisibility(View.VISIBLE);
			}
			// This check runs after the one that shows fab4, so this capability hides fab4 even
			// when the previous capability made it visible.
			if (fragment.connectedDevice.hasCapability(StringTable.decode(318))) {
				fab4.setVisibility(View.GONE);
			}
			fragment.menuExpanded = true;
		} else {
			fab1.setVisibility(View.GONE);
			fab2.setVisibility(View.GONE);
			fab3.setVisibility(View.GONE);
			fab4.setVisibility(View.GONE);
			mainFab.setImageResource(R.drawable.ic_addwhite);
			fragment.menuExpanded = false;
		}
	}
}
