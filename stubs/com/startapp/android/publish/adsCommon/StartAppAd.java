// Stand-in for the StartApp SDK's StartAppAd (no ad service here): see README.md. It has no
// ad to show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /**
     * Callers make it in field initialisers and constructors, before the activity has its
     * context: it keeps none.
     */
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void onBackPressed() {
    }
}
