/*
 * Click handler that sends an info key through the remfragr2's key control after calling
 * vibrateIfEnabled; clicks do nothing while that key control is null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class InfoKeyListener implements View.OnClickListener {

    public final remfragr2 remoteFragment;

    public InfoKeyListener(remfragr2 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        if (remoteFragment.keyControl.getKeyControl() != null) {
            remfragr2.vibrateIfEnabled(remoteFragment);
            remoteFragment.keyControl.getKeyControl().info(null);
        }
    }
}
