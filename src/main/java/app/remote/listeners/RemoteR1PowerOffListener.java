/*
 * Sends power-off through the fragment's key control, calling remfragr1.vibrateIfEnabled first; if
 * getKeyControl() returns null the click does nothing.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1PowerOffListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1PowerOffListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        if (remoteFragment.keyControl.getKeyControl() != null) {
            remfragr1.vibrateIfEnabled(remoteFragment);
            // Passing null means no listener receives the command's success or failure.
            remoteFragment.keyControl.getKeyControl().poweroff(null);
        }
    }
}
