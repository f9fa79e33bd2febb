// Stand-in for the app-wide holder of the shared interstitial ad: plain stand-in, not rebuilt.
package c.d.e.b0.v0.j;

/** Holds the interstitial that AdsActivity makes and the tiles use. */
public class n {

    public static c.d.b.b.a.l a;
}
