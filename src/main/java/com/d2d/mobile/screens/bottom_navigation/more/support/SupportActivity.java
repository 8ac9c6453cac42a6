/*
 * Hosts the support screens in a navigation graph, first adding is_from_act = true to the
 * launching intent, because getExtras returns a copy and the flag must be there before the graph
 * takes those extras as its start arguments.
 */
package com.d2d.mobile.screens.bottom_navigation.more.support;

import android.os.Bundle;

import app.common.ProviderBaseActivity;
import app.databinding.adapters.BindingAdapters;

import com.mdstelehealth.provider.R;

public final class SupportActivity extends ProviderBaseActivity implements app.common.ItemCallback {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_support_main);
        getIntent().putExtra("is_from_act", true);
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph((int) R.xml.support_navigation, getIntent().getExtras());
    }
}
