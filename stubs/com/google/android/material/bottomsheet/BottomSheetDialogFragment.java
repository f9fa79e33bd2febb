// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: small working replacement,
// a dialog fragment whose dialog sits at the bottom.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment shown as a sheet across the full width of the bottom of the screen.
 */
public class BottomSheetDialogFragment extends DialogFragment {
    @Override
    protected void prepareDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // The sheet has the plain window background of the host theme, without the dialog frame.
        TypedValue background = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)
                && background.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && background.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            window.setBackgroundDrawable(new ColorDrawable(background.data));
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
