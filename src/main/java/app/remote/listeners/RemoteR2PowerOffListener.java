/*
 * Sends the poweroff command through the fragment's key control after vibrating. When
 * getKeyControl() returns null, nothing is sent and there is no vibration.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2PowerOffListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public RemoteR2PowerOffListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            fragment.keyControl.getKeyControl().poweroff(null);
        }
    }
}
