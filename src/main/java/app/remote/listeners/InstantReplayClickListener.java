/*
 * Sends an instant-replay key press through remfragr2's key control on click, vibrating first if
 * enabled. Clicks are ignored while the key control returns null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * InstantReplay click listener for remfragr2
 */
public class InstantReplayClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public InstantReplayClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            fragment.keyControl.getKeyControl().instantreplay(null);
        }
    }
}
