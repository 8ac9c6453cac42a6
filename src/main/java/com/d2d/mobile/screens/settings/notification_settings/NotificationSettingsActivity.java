/*
 * Hosts the notification settings: it reuses the activity_support layout and gives its nav host
 * the notification_settings_navigation graph, which then drives navigation between the settings
 * pages.
 */
package com.d2d.mobile.screens.settings.notification_settings;

import android.os.Bundle;

import app.common.ProviderBaseActivity;

import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;

public final class NotificationSettingsActivity extends ProviderBaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_support);
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.notification_settings_navigation);
    }
}
