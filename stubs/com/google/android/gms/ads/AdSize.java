// Stand-in for the banner ad size (com.google.android.gms.ads.AdSize): plain stand-in, not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; it carries nothing. */
public class AdSize {

    /** The adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
