/*
 * Dialog button handler for entering a pairing key. It reads the EditText contents, trims
 * surrounding whitespace and sends the result to the fragment's connected device, then hides the
 * soft keyboard attached to that field. The which argument is ignored, so every dialog button
 * wired to this handler behaves the same.
 */
package app.remote.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2PairingKeyDialogListener implements DialogInterface.OnClickListener{

    public final remfragr2 fragment;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    public RemoteR2PairingKeyDialogListener(remfragr2 remfragr2, EditText editText, InputMethodManager imm) {
        this.fragment = remfragr2;
        this.editText = editText;
        this.inputMethodManager = imm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When there is no connected device, no key is sent and the keyboard is left open.
        if (fragment.connectedDevice != null) {
            String pairingKey = editText.getText().toString().trim();
            fragment.connectedDevice.sendPairingKey(pairingKey);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
