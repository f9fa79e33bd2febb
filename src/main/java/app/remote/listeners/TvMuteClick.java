/*
 * Vibrates and then sends volmute through the fragment's key control. When no key control is
 * available, the tap does nothing.
 */
package app.remote.listeners;

import android.view.View;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvMuteClick implements android.view.View.OnClickListener{

    public final remfragtv tvFragment;

    public TvMuteClick(remfragtv remfragtv) {
        this.tvFragment = remfragtv;
    }

    @Override
    public void onClick(View view) {
        if(tvFragment.keyControl.getKeyControl()!=null){
            remfragtv.vibrateFeedback(tvFragment);
            // null is passed as the response listener, so no result is handled here.
            tvFragment.keyControl.getKeyControl().volmute(null);
        }
    }
}
