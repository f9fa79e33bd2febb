/*
 * Sends the right key through the fragment's key control after vibrating. A null getKeyControl()
 * result makes the click do nothing.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2RightKeyClickListener implements View.OnClickListener {

	public final remfragr2 fragment;

	public RemoteR2RightKeyClickListener(remfragr2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.keyControl.getKeyControl() != null) {
			remfragr2.vibrateIfEnabled(fragment);
			fragment.keyControl.getKeyControl().right(null);
		}
	}

}
