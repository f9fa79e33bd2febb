// Stand-in for the ad request (com.google.android.gms.ads.AdRequest) and its builder: plain stand-in, not rebuilt.
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdRequest {

    AdRequest() {
    }

    /** Builds an ad request. */
    public static class Builder {

        /** Adds a test device to the request; it is not used. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
