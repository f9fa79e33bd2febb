/*
 * Sends an up key press through remfragr1's key control when clicked, vibrating first if enabled.
 * Clicks are ignored while the key control returns null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Key up click listener for remfragr1
 */
public class UpKeyClickListener implements View.OnClickListener {

    public final remfragr1 fragment;

    public UpKeyClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr1.vibrateIfEnabled(fragment);
            fragment.keyControl.getKeyControl().up(null);
        }
    }
}
