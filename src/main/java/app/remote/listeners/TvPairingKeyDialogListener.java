/*
 * Handles the pairing-key dialog's button. The typed text, trimmed of leading and trailing spaces,
 * is sent as the pairing key to remfragtv's connected device, and then the soft keyboard is
 * closed.
 */
package app.remote.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class TvPairingKeyDialogListener implements DialogInterface.OnClickListener {

	public final remfragtv tvFragment;
	public final EditText textField;
	public final InputMethodManager inputMethodManager;

	public TvPairingKeyDialogListener(remfragtv tvFragment, EditText textField,
									 InputMethodManager inputMethodManager) {
		this.tvFragment = tvFragment;
		this.textField = textField;
		this.inputMethodManager = inputMethodManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// With no connected device, nothing is sent and the keyboard stays open. The pressed
		// button, given by which, is never checked, so any button sends the key.
		if (tvFragment.connectedDevice != null) {
			String key = textField.getText().toString().trim();
			tvFragment.connectedDevice.sendPairingKey(key);

			inputMethodManager.hideSoftInputFromWindow(textField.getWindowToken(), 0);
		}
	}

}
