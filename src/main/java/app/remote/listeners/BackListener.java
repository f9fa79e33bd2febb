/*
 * Click handler that vibrates through the TV fragment and sends a back key command with its key
 * control; clicks are ignored while no key control is present.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class BackListener implements View.OnClickListener {

    public final remfragtv tvFragment;

    public BackListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(View v) {
        if (tvFragment.keyControl.getKeyControl() != null) {
            remfragtv.vibrateFeedback(tvFragment);
            tvFragment.keyControl.getKeyControl().back(null);
        }
    }
}
