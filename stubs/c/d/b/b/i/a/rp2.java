// Stand-in for the interstitial ad's internal loader: plain stand-in, not rebuilt.
package c.d.b.b.i.a;

/** Loads and shows the interstitial: both do nothing. */
public class rp2 {

    /** Shows the ad: nothing is shown. */
    public void c() {
    }

    /** Loads the ad: nothing loads. */
    public void a(qp2 request) {
    }
}
