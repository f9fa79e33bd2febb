/*
 * Toggles the tv fragment's floating-action-button menu and keeps its state in the fragment's
 * menuOpen flag. Opening turns fab1 into a cancel icon and shows fab2 and fab3. It also shows
 * fab4, but only when the connected device reports a certain capability. Closing hides those three
 * and restores fab1's add icon.
 */
package app.remote.listeners;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvFabMenuToggleListener implements View.OnClickListener {

	public final remfragtv tvFragment;
	public final FloatingActionButton fab1;
	public final FloatingActionButton fab2;
	public final FloatingActionButton fab3;
	public final FloatingActionButton fab4;

	public TvFabMenuToggleListener(remfragtv tvFragment, FloatingActionButton fab1,
								   FloatingActionButton fab2, FloatingActionButton fab3,
								   FloatingActionButton fab4) {
		this.tvFragment = tvFragment;
		this.fab1 = fab1;
		this.fab2 = fab2;
		this.fab3 = fab3;
		this.fab4 = fab4;
	}

	@Override
	public void onClick(View v) {
		if (!tvFragment.menuOpen) {
			fab1.setImageResource(R.drawable.ic_cancel);
			fab2.setVisibility(View.VISIBLE);
			fab3.setVisibility(View.VISIBLE);

			if (tvFragment.connectedDevice.hasCapability(StringTable.decode(741)))
				fab4.setVisibility(View.VISIBLE);

			tvFragment.menuOpen = true;
		} else {
			fab2.setVisibility(View.GONE);
			fab3.setVisibility(View.GONE);
			// fab4 is hidden on close whether or not it was shown, so the closed state does not
			// depend on the capability check.
			fab4.setVisibility(View.GONE);
			fab1.setImageResource(R.drawable.ic_addwhite);
			tvFragment.menuOpen = false;
		}
	}
}
