// Stand-in for the AndroidX dialog fragment (androidx.fragment.app.DialogFragment, shrunk name b.m.d.l):
// small working replacement that shows the fragment's view in an android.app.Dialog.
package b.m.d;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown in its own dialog.
 */
public class l extends Fragment {
    private boolean cancelable = true;
    private Dialog dialog;

    /** Whether back and a touch outside close the dialog (setCancelable). */
    public void h(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** Attaches this fragment to the manager's activity and shows its view in a dialog (show). */
    public void a(b0 fragmentManager, String tag) {
        fragmentManager.add(this);
        dialog = new Dialog(h());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = fragmentManager.createView(this, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setCancelable(cancelable);
        prepareDialog(dialog);
        dialog.show();
    }

    /** Closes the dialog (dismiss). */
    public void P0() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Lets a subclass place the dialog's window before it shows. Nothing by default. */
    protected void prepareDialog(Dialog dialog) {
    }
}
