/*
 * Shows the encounter list on a toolbar screen. onCreate builds the view from a lazily created
 * binding, adds a back button and a localized "encounters" title, hides the included action
 * button, and adds an EncounterListFragment. The fragment gets an "is_from_more" flag set to true,
 * plus the room and patient ids when the launching intent carries them.
 */
package com.d2d.mobile.screens.chat.encounter_notes.encounter_list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bindings.BindingInitializer;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import app.databinding.IncludedLayoutBinding;

import com.mdstelehealth.provider.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class EncounterListActivity extends ProviderBaseActivity {
   /**
    * The binding is created on the first getValue call without locking (NONE mode), so it should
    * be read from one thread; both reads in onCreate return the same instance.
    */
   public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 6));

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(((IncludedLayoutBinding) this.binding.getValue()).getRoot());
      this.setToolbar();
      this.displayBack();
      boolean flag = AppFlags.flag;
      this.setTitleText(0, AppUtils.getLabel(this, "encounters"));
      ((IncludedLayoutBinding) this.binding.getValue()).includedBinding.actionButton.setVisibility(View.GONE);
      Bundle arguments = new Bundle();
      arguments.putBoolean("is_from_more", true);
      // Each id is copied only when the intent has it, so a missing key stays absent from the
      // arguments instead of holding null.
      if (this.getIntent().hasExtra("roomId")) {
         arguments.putString("roomId", this.getIntent().getStringExtra("roomId"));
      }

      if (this.getIntent().hasExtra("patient_id")) {
         arguments.putString("patient_id", this.getIntent().getStringExtra("patient_id"));
      }

      EncounterListFragment fragment = new EncounterListFragment();
      fragment.setArguments(arguments);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      // The transaction places the list fragment in the sleepProgressContainer view and commits
      // it; a recreated activity keeps the restored fragment and adds no other one.
      if (fragmentManager != null && bundle == null) {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(R.id.sleepProgressContainer, (Fragment) fragment, (String) null);
         transaction.commit();
      }

   }
}
