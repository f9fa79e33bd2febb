/*
 * Sends play through the fragment's media control, calling remfragr1.vibrateIfEnabled first; if
 * getMediaControl() returns null nothing happens.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1PlayClickListener implements View.OnClickListener {

	public final remfragr1 fragment;

	public RemoteR1PlayClickListener(remfragr1 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.mediaControl.getMediaControl() != null) {
			remfragr1.vibrateIfEnabled(fragment);
			// The null argument means the command's result is not reported back.
			fragment.mediaControl.getMediaControl().play(null);
		}
	}

}
