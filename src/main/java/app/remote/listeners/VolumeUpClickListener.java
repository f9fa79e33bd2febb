/*
 * Raises the TV volume one step on click, vibrating first through the fragment's helper. A click
 * does nothing while getVolumeControl returns null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class VolumeUpClickListener implements View.OnClickListener {

    public final remfragtv tvFragment;

    public VolumeUpClickListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(View v) {
        if (tvFragment.volumeControl.getVolumeControl() != null) {
            remfragtv.vibrateFeedback(tvFragment);
            // The null argument passes no response listener, so the command's outcome is not
            // reported here.
            tvFragment.volumeControl.getVolumeControl().volumeUp(null);
        }
    }
}
