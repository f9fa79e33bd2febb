/*
 * Click handler that vibrates if enabled and sends a home key press through the fragment's key
 * control; clicks do nothing while no key control exists.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class HomeListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public HomeListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            fragment.keyControl.getKeyControl().home(null);
        }
    }
}
