/*
 * Shows or hides remfragr2's text field together with the soft keyboard. The fragment's
 * keyboardVisible flag picks the direction, and each branch sets the flag to the opposite value,
 * so clicks alternate.
 */
package app.remote.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Toggles the text field and the soft keyboard.
 */
public class KeyboardToggleClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public KeyboardToggleClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean visible = fragment.keyboardVisible;
        EditText editField = fragment.editField;
        if (!visible) {
            editField.setVisibility(View.VISIBLE);
            // The field is made visible and focused before the keyboard request, because
            // showSoftInput below targets whichever view currently has focus in the activity.
            fragment.editField.requestFocus();
            InputMethodManager imm = (InputMethodManager) fragment.context.getSystemService(StringTable.decode(509));
            // Requires fragment.context to be an Activity. Any other Context makes this cast throw
            // ClassCastException.
            Activity activity = (Activity) fragment.context;
            imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_FORCED);
            fragment.keyboardVisible = true;
        } else {
            editField.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) fragment.context.getSystemService(StringTable.decode(510));
            // Hides the keyboard through the field's own window token, taken after the field has
            // been set to GONE.
            imm.hideSoftInputFromWindow(fragment.editField.getWindowToken(), 0);
            fragment.keyboardVisible = false;
        }
    }
}
