package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

/**
 * Each tap sends the up key to the device and gives vibration feedback first.
 */
public class TvUpClickListener implements View.OnClickListener {

    public final remfragtv remoteFragment;

    public TvUpClickListener(remfragtv fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        // With no key control available the tap is ignored entirely, with no vibration and no
        // command.
        if (remoteFragment.keyControl.getKeyControl() != null) {
            remfragtv.vibrateFeedback(remoteFragment);
            remoteFragment.keyControl.getKeyControl().up(null);
        }
    }
}
