/*
 * Click handler that vibrates if enabled and sends a down key press through the fragment's key
 * control; clicks do nothing while no key control exists.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class DownListener implements View.OnClickListener {

    public final remfragr1 fragment;

    public DownListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr1.vibrateIfEnabled(fragment);
            fragment.keyControl.getKeyControl().down(null);
        }
    }
}
