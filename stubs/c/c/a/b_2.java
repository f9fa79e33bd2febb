// Stand-in for the image loader entry point (Glide, shrunk name c.c.a.b_2): small working replacement.
package c.c.a;

import android.content.Context;

/**
 * Entry point of the image loader: b_2.a(context).a(url).a(placeholder).a(imageView).
 */
public class b_2 {
    private b_2() {
    }

    /** A request manager for the context (Glide.with). */
    public static n_2 a(Context context) {
        return new n_2(context);
    }
}
