/*
 * Hosts the timezone picker used when booking an appointment. It logs a screen-viewed analytics
 * event only when the application instance exists. It then sets up the toolbar with a back button
 * and a localized title, and loads the timezone navigation graph into the layout's nav host.
 */
package com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import com.d2d.mobile.AppApplication;
import com.mdstelehealth.provider.R;

public final class TimezoneActivity extends ProviderBaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (AppApplication.instance != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Timezone Screen Viewed");
        }
        setContentView(R.layout.activity_profile);
        setToolbar();
        displayBack();
        boolean flag = AppFlags.enabled;
        setTitleText(0, AppUtils.getLabel(this, "select_timezone"));
        // This runs after setContentView because the nav host view must already be inflated for
        // findNavController to find it.
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.timezone_navigation);
    }
}
