// Stand-in for the ads initialization listener
// (com.google.android.gms.ads.initialization.OnInitializationCompleteListener): plain stand-in, not rebuilt.
package com.google.android.gms.ads.initialization;

/** Called when the ads start-up ends; here it never is. */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
