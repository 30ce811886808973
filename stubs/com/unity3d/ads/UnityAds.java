// Stand-in for the Unity Ads SDK's UnityAds (no ad service here): see README.md. No ad is
// ever ready, so none is shown.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState {
        SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
    }

    /**
     * The listener is never called, unlike Unity Ads, which reports readiness.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
