// Stand-in for the ads start-up singleton (MobileAds internals): plain stand-in, not rebuilt.
package c.d.b.b.i.a;

import android.content.Context;

/** Starts the ads: nothing starts, and the listener is not called. */
public class mn2 {

    private static final mn2 INSTANCE = new mn2();

    public static mn2 c() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c.d.b.b.a.z.c_2 listener) {
    }
}
