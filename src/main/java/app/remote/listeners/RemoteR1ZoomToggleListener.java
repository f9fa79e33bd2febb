package app.remote.listeners;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1ZoomToggleListener implements View.OnClickListener {

	public final remfragr1 fragment;
	public final FloatingActionButton zoomFab;

	public RemoteR1ZoomToggleListener(remfragr1 fragment, FloatingActionButton zoomFab) {
		this.fragment = fragment;
		this.zoomFab = zoomFab;
	}

	@Override
	public void onClick(View v) {
		ActionBar actionBar = fragment.getSupportActionBar();
		// The Zoom flag picks which action bar call runs and which icon follows. The flag flips
		// on every tap, so both must change together.
		if (!fragment.Zoom) {
			actionBar.hide();
			zoomFab.setImageResource(R.drawable.ic_zoomout);
			fragment.Zoom = true;
		} else {
			actionBar.show();
			zoomFab.setImageResource(R.drawable.ic_zoomin);
			fragment.Zoom = false;
		}
	}
}
