/*
 * Shows or hides the fragment's edit field together with the soft keyboard, and flips the
 * fragment's keyboardVisible flag on each click.
 */
package app.remote.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.remfragr1;

public class KeyboardToggleListener implements View.OnClickListener {

	public final remfragr1 fragment;

	public KeyboardToggleListener(remfragr1 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.keyboardVisible) {
			fragment.editField.setVisibility(View.VISIBLE);
			// Focus is requested before the show call because that call targets the activity's
			// current focus view; appContext must be an Activity or the cast below fails.
			fragment.editField.requestFocus();
			InputMethodManager showKeyboard = (InputMethodManager)
					fragment.appContext.getSystemService(StringTable.decode(319));
			showKeyboard.showSoftInput(((Activity) fragment.appContext).getCurrentFocus(), InputMethodManager.SHOW_FORCED);

			fragment.keyboardVisible = true;
		} else {
			fragment.editField.setVisibility(View.GONE);

			InputMethodManager hideKeyboard = (InputMethodManager)
					fragment.appContext.getSystemService(StringTable.decode(320));
			// Hides the keyboard through the field's window token rather than the focused view.
			hideKeyboard.hideSoftInputFromWindow(fragment.editField.getWindowToken(), 0);

			fragment.keyboardVisible = false;
		}
	}

}
