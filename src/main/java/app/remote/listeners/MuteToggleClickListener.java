/*
 * Toggles TV mute from one button, keeping the fragment's muted field as the remembered state
 * instead of asking the TV for it.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class MuteToggleClickListener implements View.OnClickListener {
    public final remfragtv tvFragment;

    public MuteToggleClickListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(View v) {
        // muted records the last toggle: false sends mute on, true sends mute off.
        if (!tvFragment.muted) {
            if (tvFragment.volumeControl.getVolumeControl() != null) {
                remfragtv.vibrateFeedback(tvFragment);
                tvFragment.volumeControl.getVolumeControl().setMute(true, null);
                // muted becomes true only when the mute command was sent; with no volume control
                // it stays false and nothing happens.
                tvFragment.muted = true;
            }
        } else {
            if (tvFragment.volumeControl.getVolumeControl() != null) {
                remfragtv.vibrateFeedback(tvFragment);
                tvFragment.volumeControl.getVolumeControl().setMute(false, null);
            }
            // Unlike the mute branch, this reset runs even without a volume control, so the next
            // click tries to mute again.
            tvFragment.muted = false;
        }
    }
}
