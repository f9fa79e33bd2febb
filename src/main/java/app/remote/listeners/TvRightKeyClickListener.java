/*
 * Sends the right key to the device through remfragtv's key control, with a vibration first.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

/**
 * Key right click listener for remfragtv
 */
public class TvRightKeyClickListener implements View.OnClickListener {

    public final remfragtv fragment;

    public TvRightKeyClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Without a key control the tap does nothing at all, not even the vibration, so the user
        // feels feedback only when a command actually goes out.
        if (fragment.keyControl.getKeyControl() != null) {
            remfragtv.vibrateFeedback(fragment);
            fragment.keyControl.getKeyControl().right(null);
        }
    }
}
