/*
 * Click handler that sends a down key through the remfragtv's key control after calling
 * vibrateFeedback; clicks do nothing while that key control is null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class DownKeyListener implements View.OnClickListener {

    public final remfragtv remoteFragment;

    public DownKeyListener(remfragtv fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        if (remoteFragment.keyControl.getKeyControl() != null) {
            remfragtv.vibrateFeedback(remoteFragment);
            remoteFragment.keyControl.getKeyControl().down(null);
        }
    }
}
