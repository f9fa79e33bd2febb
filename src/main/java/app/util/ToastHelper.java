package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the owner's string resource as a toast on the given context.
 */
public class ToastHelper {

    public static void show(Context owner, int resId, Context context, int duration) {
        Toast.makeText(context, owner.getString(resId), duration).show();
    }

    public static void showToast(Context owner, int resId, Context context, int duration) {
        show(owner, resId, context, duration);
    }
}
