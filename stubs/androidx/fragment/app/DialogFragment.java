// Stand-in for androidx.fragment.app.DialogFragment: small working replacement that shows the fragment's
// view in an android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * A fragment shown in its own dialog.
 */
public class DialogFragment extends Fragment {
    private boolean cancelable = true;
    private Dialog dialog;

    /** Whether back and a touch outside close the dialog. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** Attaches this fragment to the manager's activity and shows its view in a dialog. */
    public void show(FragmentManager fragmentManager, String tag) {
        fragmentManager.add(this);
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = fragmentManager.createView(this, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setCancelable(cancelable);
        prepareDialog(dialog);
        dialog.show();
    }

    /** Closes the dialog. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Lets a subclass place the dialog's window before it shows. Nothing by default. */
    protected void prepareDialog(Dialog dialog) {
    }
}
