// Stand-in for the AdMob SDK's AdRequest (no ad service here): see README.md.
package com.google.android.gms.ads;

public final class AdRequest {

    /**
     * What InterstitialAd hands on to its engine.
     */
    public AdRequest a() {
        return this;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
