/*
 * Shows encounter notes through a navigation host: onCreate inflates the layout, keeps the nav
 * host fragment, and starts the encounter-notes graph with the intent's extras. Back presses then
 * go to a task posted to the UI thread.
 */
package com.d2d.mobile.screens.chat.encounter_notes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.databinding.adapters.BindingAdapters;

import app.common.ProviderBaseActivity;

import app.tasks2.TaskRunner;

import com.mdstelehealth.provider.R;

public final class TelraNoActivity extends ProviderBaseActivity {
   public static final int DEFAULT_INDEX;
   public Fragment navHostFragment;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_encounter_notes);
      this.navHostFragment = this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
      androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.encounter_notes_navigation, this.getIntent().getExtras());
      this.setToolbar();
   }

   @Override
   public final void onBackPressed() {
      // super.onBackPressed is not called here, so the default back handling happens only if the
      // posted task performs it.
      this.runOnUiThread(new TaskRunner(21, this));
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
