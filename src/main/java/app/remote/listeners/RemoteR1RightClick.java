/*
 * Sends the right key through the fragment's key control, calling remfragr1.vibrateIfEnabled
 * first; if getKeyControl() returns null the click does nothing and makes no vibrate call.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class RemoteR1RightClick implements View.OnClickListener{

    public final remfragr1 fragment;

    public RemoteR1RightClick(remfragr1 remfragr1) {
        this.fragment = remfragr1;
    }

    @Override
    public void onClick(View view) {
        if (fragment.keyControl.getKeyControl() != null) {
            remfragr1.vibrateIfEnabled(fragment);
            // The null argument means no listener hears the command's result.
            fragment.keyControl.getKeyControl().right(null);
        }
    }
}
