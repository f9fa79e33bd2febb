/*
 * On a dialog button click, cancels remfragr1's device picker and then calls showDevicePicker
 * again. These are the same steps KeyboardHideClickListener takes, without hiding the keyboard.
 */
package app.remote.listeners;

import android.content.DialogInterface;

import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Dialog click listener: cancels the device picker.
 */
public class PickerCancelClickListener implements DialogInterface.OnClickListener {

    public final remfragr1 fragment;

    public PickerCancelClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.devicePicker.cancelPicker();
        fragment.showDevicePicker();
    }
}
