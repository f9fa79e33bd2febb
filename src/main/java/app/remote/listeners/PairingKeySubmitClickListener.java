/*
 * When the dialog button is clicked, sends the text typed into the field to remfragr1's connected
 * device as its pairing key, then hides the soft keyboard.
 */
package app.remote.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Internal listener: pairing key submit.
 */
public class PairingKeySubmitClickListener implements DialogInterface.OnClickListener {

    public final remfragr1 fragment;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    public PairingKeySubmitClickListener(remfragr1 fragment, EditText editText, InputMethodManager inputMethodManager) {
        this.fragment = fragment;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no connected device, nothing is sent and the keyboard is left open.
        if (fragment.connectedDevice != null) {
            // Trims surrounding whitespace, so an entry typed as " 1234 " is sent as "1234".
            String value = editText.getText().toString().trim();
            fragment.connectedDevice.sendPairingKey(value);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
