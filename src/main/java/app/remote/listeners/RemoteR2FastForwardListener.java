/*
 * Sends a fast-forward command through the fragment's media control when its button is tapped.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2FastForwardListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2FastForwardListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If media control is null, the tap does nothing and does not vibrate. fastForward is
        // passed null instead of a listener.
        if (fragment.mediaControl.getMediaControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            fragment.mediaControl.getMediaControl().fastForward(null);
        }
    }

}
