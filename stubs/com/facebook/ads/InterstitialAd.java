// Stand-in for the Facebook Audience Network SDK's interstitial (no ad service here): see README.md.
// It never fills: every load ends in onError, and nothing is ever loaded to show.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The answer comes later on the main thread, as a request's would.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * This is always false here. In the SDK it becomes true after a successful load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * There is never an ad to show.
     */
    public boolean show() {
        return false;
    }

    /**
     * No callback comes after it.
     */
    public void destroy() {
        adListener = null;
    }
}
