// Stand-in for the ads listener (com.google.android.gms.ads.AdListener): plain stand-in, not rebuilt.
package com.google.android.gms.ads;

/** Ad events. No ad ever loads here, so {@link #onAdClosed()} is never called. */
public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
