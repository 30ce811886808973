/*
 * Checks that RateUtils reads false on a new application and true after setRated(context, true).
 */
package com.example.mconesolutions.mcsapps.UtilsClass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateUtilsTest {

    @Test
    public void ratedFlagIsRemembered() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been set yet in this application, so the flag reads false.
        assertFalse(RateUtils.isRated(context));
        RateUtils.setRated(context, true);
        assertTrue(RateUtils.isRated(context));
    }
}
