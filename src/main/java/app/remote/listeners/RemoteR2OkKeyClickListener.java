/*
 * Sends the OK key through the fragment's key control after vibrating. When getKeyControl()
 * returns null the whole click is skipped, including the vibration.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2OkKeyClickListener implements View.OnClickListener {

	public final remfragr2 fragment;

	public RemoteR2OkKeyClickListener(remfragr2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.keyControl.getKeyControl() != null) {
			remfragr2.vibrateIfEnabled(fragment);
			fragment.keyControl.getKeyControl().ok(null);
		}
	}

}
