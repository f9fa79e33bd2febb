/*
 * Handles a dialog button by cancelling the fragment's current device picker and then showing the
 * picker again, so the user gets a fresh device choice.
 */
package app.remote.listeners;

import android.content.DialogInterface;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class CancelPickerDialogListener implements DialogInterface.OnClickListener {

    public final remfragtv tvFragment;

    public CancelPickerDialogListener(remfragtv tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tvFragment.devicePicker.cancelPicker();
        tvFragment.showDevicePicker();
    }
}
