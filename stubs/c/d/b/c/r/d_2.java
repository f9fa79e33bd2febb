// Stand-in for the Material bottom sheet (com.google.android.material.bottomsheet.BottomSheetDialogFragment,
// shrunk name c.d.b.c.r.d_2): small working replacement, a dialog fragment whose dialog sits at the bottom.
package c.d.b.c.r;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog fragment shown as a sheet across the full width of the bottom of the screen.
 */
public class d_2 extends b.m.d.l {
    @Override
    protected void prepareDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // The sheet has the plain window background of the host theme, without the dialog frame.
        TypedValue background = new TypedValue();
        if (h().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)
                && background.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && background.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            window.setBackgroundDrawable(new ColorDrawable(background.data));
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
