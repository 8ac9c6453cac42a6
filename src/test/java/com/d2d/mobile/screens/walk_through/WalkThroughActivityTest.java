package com.d2d.mobile.screens.walk_through;

import android.view.View;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first start shows the walkthrough before the sign-in screen, once. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalkThroughActivityTest {
    @Test
    public void firstRunShowsWalkthroughOnce() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            WalkThroughActivity walkthrough = (WalkThroughActivity) AppStart.open(3000);
            // next, tapped where the screen shows it, turns the pages; the last one offers get started in its place
            for (int page = 1; page < walkthrough.adapter.getCount(); page++) {
                assertEquals(View.GONE, walkthrough.getBinding().btnGetStarted.getVisibility());
                PatientScreens.tapShown(walkthrough.getBinding().btnNext);
                assertEquals(page, walkthrough.getBinding().viewPager.getCurrentItem());
            }
            assertEquals("Get started", walkthrough.getBinding().btnGetStarted.getText().toString());
            assertEquals(View.VISIBLE, walkthrough.getBinding().btnGetStarted.getVisibility());
            PatientScreens.tapShown(walkthrough.getBinding().btnGetStarted);
            assertTrue(AppStart.until(walkthrough, LoginOtpActivity.class) instanceof LoginOtpActivity);
            // the next start goes straight to the sign-in screen
            assertTrue(AppStart.open(3000) instanceof LoginOtpActivity);
        } finally {
            backend.stop();
        }
    }
}
