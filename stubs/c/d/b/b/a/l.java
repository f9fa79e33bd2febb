// Stand-in for the interstitial ad (InterstitialAd): plain stand-in, not rebuilt.
package c.d.b.b.a;

import android.content.Context;

/** An interstitial that never loads: {@link #a()} is always false. */
public class l {

    /** The loader behind the ad: load and show do nothing. */
    public final c.d.b.b.i.a.rp2 a = new c.d.b.b.i.a.rp2();

    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Sets the listener; it is never called. */
    public void a(c_2 listener) {
    }
}
