/*
 * Hosts the provider list screen. After the toolbar and back button are set up, the title is taken
 * from the "providers" label, and the nav host gets the patients_provider graph with this
 * activity's intent extras as its start arguments.
 */
package com.d2d.mobile.screens.home.ui.patient.patient_provider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.os.Bundle;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import com.mdstelehealth.provider.R;



public final class PatientsProviderListActivity extends ProviderBaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        setToolbar();
        displayBack();
        boolean flag = AppFlags.flag;
        setTitleText(0,AppUtils.getLabel(PatientsProviderListActivity.this, "providers"));
        // The nav host is looked up only after setContentView, because the fragment with that id
        // must already be in the inflated layout to be found.
        NavController navController = Navigation.findNavController(PatientsProviderListActivity.this, R.id.nav_host_fragment);
        navController.setGraph(R.xml.patients_provider_navigation, getIntent().getExtras());
    }
}
