/*
 * Creates an interstitial ad when the activity is created, stores it in the static
 * InterstitialAdHolder.interstitialAd field and starts loading it.
 */
package app.remote.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InterstitialAdHolder.interstitialAd = new InterstitialAd(AdsActivity.this);

        // The ad unit id is whatever PrefsHelper.getMac returns: the saved mac preference or its
        // default.
        InterstitialAdHolder.interstitialAd.setAdUnitId(PrefsHelper.getMac(getApplicationContext()));

        InterstitialAdHolder.interstitialAd.loadAd(new AdRequest.Builder().build());

    }
}
