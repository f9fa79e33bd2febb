// Stand-in for the interstitial ad (com.google.android.gms.ads.InterstitialAd): plain stand-in, not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial that never loads: {@link #isLoaded()} is always false. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads the ad: nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad: nothing is shown. */
    public void show() {
    }

    /** Sets the listener; it is never called. */
    public void setAdListener(AdListener listener) {
    }
}
