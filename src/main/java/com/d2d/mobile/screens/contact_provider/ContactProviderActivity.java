/*
 * Loads the contact-provider navigation graph into its nav host and passes the launching intent's
 * extras as start arguments. Back presses go to a task posted on the UI thread instead of the
 * default handling.
 */
package com.d2d.mobile.screens.contact_provider;

import android.os.Bundle;

import app.databinding.adapters.BindingAdapters;

import app.common.ProviderBaseActivity;

import app.tasks2.TaskRunner;

import com.mdstelehealth.provider.R;

public final class ContactProviderActivity extends ProviderBaseActivity {
   public static final int DEFAULT_INDEX;
   public final boolean enabled = true;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_contact_provider);
      androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.contact_provider_navigation, this.getIntent().getExtras());
   }

   @Override
   public final void onBackPressed() {
      this.runOnUiThread(new TaskRunner(25, this));
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
