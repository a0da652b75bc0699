/*
 * Checks that Robolectric starts the app with MyApplication and that the splash activity inflates
 * a layout containing lottie_view. This is the smallest start check, without driving the splash
 * any further.
 */
package com.solvitec.dzmfkg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.soldemex.kdcxzs.application.MyApplication;
import com.solvitec.dzmfkg.ui.activity.NewSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void appStartsOnTheSplashLayout() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.lottie_view));
    }
}
