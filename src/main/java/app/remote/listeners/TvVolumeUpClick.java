/*
 * Sends volume up to the connected device, with a vibration first. This happens only when the
 * device offers a service named in the string table and a key control exists.
 */
package app.remote.listeners;

import android.view.View;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvVolumeUpClick implements View.OnClickListener {

    public final remfragtv tvFragment;

    public TvVolumeUpClick(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(View v) {
        // If the device lacks that service, the tap is dropped silently, with no toast and no
        // vibration.
        if (tvFragment.connectedDevice.getServiceByName(StringTable.decode(738)) != null) {
            if (tvFragment.keyControl.getKeyControl() != null) {
                remfragtv.vibrateFeedback(tvFragment);
                tvFragment.keyControl.getKeyControl().volup(null);
            }
        }
    }
}
