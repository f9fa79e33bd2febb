/*
 * Vibrates and sends voldown through the fragment's key control. This happens only when the
 * connected device has one named service and a key control exists; otherwise the tap is silently
 * ignored.
 */
package app.remote.listeners;

import android.view.View;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvVolumeDownClick implements android.view.View.OnClickListener{

    public final remfragtv tvFragment;

    public TvVolumeDownClick(remfragtv remfragtv) {
        this.tvFragment = remfragtv;
    }

    @Override
    public void onClick(View view) {
        if(tvFragment.connectedDevice.getServiceByName(StringTable.decode(737))!=null){
            if(tvFragment.keyControl.getKeyControl() != null){
                remfragtv.vibrateFeedback(tvFragment);
                tvFragment.keyControl.getKeyControl().voldown(null);
            }
        }
    }
}
