/*
 * Sends fast-forward through the fragment's media control, calling remfragr1.vibrateIfEnabled
 * first; if getMediaControl() returns null the click does nothing, not even the vibrate call.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1FastForwardListener implements View.OnClickListener {

    public final remfragr1 remoteFragment;

    public RemoteR1FastForwardListener(remfragr1 fragment) { this.remoteFragment = fragment; }

    @Override
    public void onClick(View v) {
        if (remoteFragment.mediaControl.getMediaControl() != null) {
            remfragr1.vibrateIfEnabled(remoteFragment);
            // The null argument gives no response listener, so the result is not reported back.
            remoteFragment.mediaControl.getMediaControl().fastForward(null);
        }
    }
}
