/*
 * Dialog button handler that cancels the fragment's device picker and then shows its connect
 * prompt again; it ignores the dialog and which-button arguments.
 */
package app.remote.listeners;

import android.content.DialogInterface;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class CancelPickerListener implements DialogInterface.OnClickListener {

    public final remfragr2 fragment;

    public CancelPickerListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.devicePicker.cancelPicker();
        fragment.showConnectPrompt();
    }
}
