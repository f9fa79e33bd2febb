/*
 * Sends a rewind command through the fragment's media control after vibrating. When
 * getMediaControl() returns null the click is ignored and there is no vibration.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Rewind click listener for remfragr2
 */
public class RemoteR2RewindClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2RewindClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mediaControl.getMediaControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            fragment.mediaControl.getMediaControl().rewind(null);
        }
    }
}
