/*
 * Sends the left key to the TV on click, vibrating first through the fragment's helper. A click
 * does nothing while getKeyControl returns null.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class KeyLeftClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public KeyLeftClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr2.vibrateIfEnabled(fragment);
            // The null argument passes no response listener, so the command's outcome is not
            // reported here.
            fragment.keyControl.getKeyControl().left(null);
        }
    }
}
