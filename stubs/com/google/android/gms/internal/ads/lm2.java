// Stand-in for the AdMob SDK's interstitial engine behind InterstitialAd (no ad service
// here): see README.md. It never fills: every load ends in onAdFailedToLoad, and nothing is
// ever loaded to show.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.x.a;
import com.google.android.gms.ads.x.d_2;

public final class lm2 {
    private static final int ERROR_CODE_NO_FILL = 3;
    private AdListener adListener;

    public lm2(Context context) {
    }

    /**
     * Load: the answer comes later on the main thread, to the listener set by then.
     */
    public void a(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /**
     * Is loaded.
     */
    public boolean b() {
        return false;
    }

    /**
     * Show: there is never an ad to show.
     */
    public void c() {
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(qi2 listener) {
    }

    public void b(boolean immersive) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 value) {
    }

    public void a(a value) {
    }

    public Bundle a() {
        return new Bundle();
    }

    public void a(boolean value) {
    }
}
