/*
 * Starts SplashActivity from the package's launch intent and checks that back is ignored and the
 * splash image loads. It also checks that Main_Menu starts, and the splash finishes, only once
 * 2500 ms of looper time have passed.
 */
package com.example.mconesolutions.mcsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.mcs.urdu.novel.quran.se.ilaj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherSplashOpensMainMenuAfter2500msAndIgnoresBack() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mcs.urdu.novel.quran.se.ilaj");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The manifest's launcher entry is the splash.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Back during the wait must neither finish the splash nor start anything, as the asserts
        // below check.
        splash.onBackPressed();
        // Picasso loads on its own threads: give them real time while the splash waits.
        ImageView image = splash.findViewById(R.id.imagesplash);
        // Twenty 100 ms steps move the main looper 2000 ms in all, still short of the 2500 ms
        // delay.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Sleeps in real time only while the image is still missing.
            if (image.getDrawable() == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull(image.getDrawable());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 500 ms more brings looper time to 2500 ms, when Main_Menu starts and the splash
        // finishes.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Main_Menu.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
