// Stand-in for the AdMob SDK's MobileAds (no ad service here): see README.md.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing, unlike the SDK, which starts itself up here.
     */
    public static void initialize(Context context, String appId) {
    }
}
