// Stand-in for the image loader's request manager (Glide RequestManager; the code never names this type):
// small working replacement.
package c.c.a;

import android.content.Context;

/**
 * Starts image requests for one context.
 */
public class n_2 {
    private final Context context;

    n_2(Context context) {
        this.context = context;
    }

    /** A request for the image at the URL (load). */
    public k_2 a(String url) {
        return new k_2(context, url);
    }
}
