package app.remote.listeners;

import com.google.android.gms.ads.InterstitialAd;

/** Holds the interstitial that AdsActivity makes and the tiles use. */
public class InterstitialAdHolder {

    public static InterstitialAd interstitialAd;
}
