/*
 * A tap first gives haptic feedback through remfragtv.vibrateFeedback. It then sends the ok key
 * through the fragment's key control, so the vibration always comes before the command.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

/**
 * Key ok click listener for remfragtv
 */
public class TvOkKeyClickListener implements View.OnClickListener {

    public final remfragtv fragment;

    public TvOkKeyClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragtv.vibrateFeedback(fragment);
        fragment.keyControl.getKeyControl().ok(null);
    }
}
