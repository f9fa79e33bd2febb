/*
 * Dialog button handler that cancels the tv fragment's device picker, reopens it through
 * showDevicePicker, and hides the soft keyboard raised for the given text field.
 */
package app.remote.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.asianetremotecontrol.remfragtv;

public class PickerDismissListener implements DialogInterface.OnClickListener {

	public final remfragtv tvFragment;
	public final EditText textField;
	public final InputMethodManager inputMethodManager;

	public PickerDismissListener(remfragtv tvFragment, InputMethodManager inputMethodManager, EditText textField) {
		this.tvFragment = tvFragment;
		this.inputMethodManager = inputMethodManager;
		this.textField = textField;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		tvFragment.devicePicker.cancelPicker();
		tvFragment.showDevicePicker();

		// The which argument is ignored, so every dialog button runs these same steps.
		inputMethodManager.hideSoftInputFromWindow(textField.getWindowToken(), 0);
	}
}
