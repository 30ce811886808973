// Stand-in for the StartApp SDK's StartAppSDK (no ad service here): see README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing, unlike the StartApp SDK, which sets itself up.
     */
    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
