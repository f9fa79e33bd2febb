// Stand-in for the banner ad size (AdSize): plain stand-in, not rebuilt.
package c.d.b.b.a;

import android.content.Context;

/** A banner size; it carries nothing. */
public class f_2 {

    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}
