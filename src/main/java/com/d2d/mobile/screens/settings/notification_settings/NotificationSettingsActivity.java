package com.d2d.mobile.screens.settings.notification_settings;

import android.os.Bundle;

import app.common.ProviderBaseActivity;

import com.mdstelehealth.provider.R;

import navigation.BindingAdapters;

/**
 * Hosts the notification settings navigation graph inside the shared support layout.
 */
public final class NotificationSettingsActivity extends ProviderBaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_support);
        // Navigation must come after setContentView, because the nav controller is looked up from
        // the inflated layout.
        BindingAdapters.findNavController(this).navigate(R.navigation.notification_settings_navigation);
    }
}
