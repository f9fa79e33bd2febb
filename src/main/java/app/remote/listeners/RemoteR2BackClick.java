/*
 * Sends a back key to the device through the fragment's key control when its button is tapped.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2BackClick implements View.OnClickListener{

    public final remfragr2 fragment;

    public RemoteR2BackClick(remfragr2 remfragr2) {
        this.fragment = remfragr2;
    }



    @Override
    public void onClick(View view) {
        // Key control is checked first. If it is null, the tap does nothing at all, not even the
        // vibration.
        if(fragment.keyControl.getKeyControl()!=null){
            remfragr2.vibrateIfEnabled(fragment);
            fragment.keyControl.getKeyControl().back(null);
        }
    }
}
