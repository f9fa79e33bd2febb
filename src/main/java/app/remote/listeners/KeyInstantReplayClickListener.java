/*
 * Sends the instant replay key to the TV on click, vibrating first through the fragment's helper.
 * A click does nothing while getKeyControl returns null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class KeyInstantReplayClickListener implements View.OnClickListener {
    public final remfragr1 fragment;

    public KeyInstantReplayClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr1.vibrateIfEnabled(fragment);
            // The null argument passes no response listener, so the command's outcome is not
            // reported here.
            fragment.keyControl.getKeyControl().instantreplay(null);
        }
    }
}
