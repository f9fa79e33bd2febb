/*
 * Starts playback on the device through the fragment's media control after vibrating. If
 * getMediaControl() returns null, the click does nothing at all and no vibration occurs.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Play click listener for remfragr2
 */
public class RemoteR2PlayClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2PlayClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mediaControl.getMediaControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            fragment.mediaControl.getMediaControl().play(null);
        }
    }
}
