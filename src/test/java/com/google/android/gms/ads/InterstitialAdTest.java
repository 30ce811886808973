/*
 * Checks that loading InterstitialAd reports error 3 to a listener set after loadAd and leaves
 * nothing loaded. It also checks that show then does not throw and that a null context throws
 * NullPointerException.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @Test
    public void loadReportsToTheListenerAndNothingIsShown() {
        final int[] failure = {-1};
        InterstitialAd interstitial = new InterstitialAd(RuntimeEnvironment.getApplication());
        interstitial.setAdUnitId("unit");
        interstitial.loadAd(new AdRequest.Builder().build());
        // Set after loadAd, yet still called, because the load posts its answer to the main
        // looper.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                failure[0] = errorCode;
            }
        });
        ShadowLooper.idleMainLooper();
        // 3 is the no-fill code the load answers with.
        assertEquals(3, failure[0]);
        assertFalse(interstitial.isLoaded());
        // With nothing loaded, show returns without error.
        interstitial.show();

        assertThrows(NullPointerException.class, () -> new InterstitialAd(null));
    }
}
