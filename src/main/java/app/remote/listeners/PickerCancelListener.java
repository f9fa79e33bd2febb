/*
 * Handles the cancel button of a device-picker dialog. It cancels the fragment's picker, brings
 * back the connect prompt, and hides the soft keyboard tied to the given EditText.
 */
package app.remote.listeners;

import in.dorriza.www.asianetremotecontrol.remfragr2;

public class PickerCancelListener implements android.content.DialogInterface.OnClickListener {

    public final remfragr2 fragment;
    public final android.view.inputmethod.InputMethodManager inputMethodManager;
    public final android.widget.EditText editText;

    public PickerCancelListener(remfragr2 fragment, android.view.inputmethod.InputMethodManager imm, android.widget.EditText editText) {
        this.fragment = fragment;
        this.inputMethodManager = imm;
        this.editText = editText;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        fragment.devicePicker.cancelPicker();
        fragment.showConnectPrompt();
        // The keyboard is hidden through the EditText's window token with no flags, and the which
        // argument is ignored.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
