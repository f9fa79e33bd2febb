/*
 * Sends rewind through the fragment's media control, calling remfragr1.vibrateIfEnabled first; if
 * getMediaControl() returns null the click is ignored.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1RewindClickListener implements View.OnClickListener {

	public final remfragr1 fragment;

	public RemoteR1RewindClickListener(remfragr1 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.mediaControl.getMediaControl() != null) {
			remfragr1.vibrateIfEnabled(fragment);
			// Null gives no response listener, so the result is not reported.
			fragment.mediaControl.getMediaControl().rewind(null);
		}
	}

}
