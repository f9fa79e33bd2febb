// Stand-in for the banner ad view (com.google.android.gms.ads.AdView): plain stand-in, not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that never loads an ad: it shows nothing and takes no room. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Loads an ad: nothing happens. */
    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad, so no size, whatever room the parent offers.
        setMeasuredDimension(0, 0);
    }
}
