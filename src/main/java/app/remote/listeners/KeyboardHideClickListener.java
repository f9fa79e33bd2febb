/*
 * Handles a dialog button for remfragr1 in three steps. It cancels the current device picker, asks
 * the fragment to show the picker again, and then hides the soft keyboard that was open for the
 * given text field.
 */
package app.remote.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Dialog click listener: cancels the picker and hides the keyboard.
 */
public class KeyboardHideClickListener implements DialogInterface.OnClickListener {

    public final remfragr1 fragment;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public KeyboardHideClickListener(remfragr1 fragment, InputMethodManager inputMethodManager, EditText editText) {
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.devicePicker.cancelPicker();
        fragment.showDevicePicker();
        // Uses the window token of the EditText passed at construction, so the keyboard is
        // dismissed for the window holding that field.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
