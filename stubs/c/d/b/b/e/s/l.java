// Stand-in for the app-store update manager factory (AppUpdateManagerFactory): plain stand-in, not rebuilt.
package c.d.b.b.e.s;

import android.content.Context;

/**
 * Hands out the update manager. No store is asked: the answer is the availability below,
 * which is 1 (no update) unless a test sets it, for example to 2 (update available).
 */
public class l {

    /** The availability every update check answers; only a test's own code changes it. */
    public static int updateAvailability = 1;

    public static c.d.b.d.a.a.g_2 a(Context context) {
        return new c.d.b.d.a.a.g_2();
    }
}
