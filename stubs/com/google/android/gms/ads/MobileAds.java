// Stand-in for the ads start-up (com.google.android.gms.ads.MobileAds): plain stand-in, not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Starts the ads: nothing starts, and the listener is not called. */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
