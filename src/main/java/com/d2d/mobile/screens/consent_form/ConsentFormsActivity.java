/*
 * Lists consent forms for the user to agree to. onCreate sets up the toolbar, a vertical list and
 * a localized agree button, then attaches three observers bound to this activity's lifecycle. One
 * watches the view model's consent forms, one watches the local database query for unchecked
 * mandatory consents, and one watches the view model's errors. Each observer forwards to a
 * ConsentFormCallback told apart by its index 0, 1 or 2.
 */
package com.d2d.mobile.screens.consent_form;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.BindingInitializer;

import app.chat.ChatSocketManager;

import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.consent.ConsentFormCallback;
import app.consent.EncounterViewModel;

import app.databinding.ConsentFormBinding;

import app.format.ObserverCallback;

import androidx.lifecycle.ViewModelProvider;

import app.signup.callbacks.SignupAdapter;

import com.d2d.mobile.AppApplication;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ConsentFormsActivity extends ProviderBaseActivity {
   public static final int DEFAULT_INDEX;
   public SignupAdapter signupAdapter;
   public boolean isVisible;
   /**
    * Created on the first getValue call without locking, so every getBinding call returns the same
    * instance, read on the main thread.
    */
   public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 7));
   /**
    * The view model comes from a ViewModelProvider scoped to this activity, so the same instance
    * survives configuration changes while that scope lives.
    */
   public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(EncounterViewModel.class));

   public final ConsentFormBinding getBinding() {
      return (ConsentFormBinding) this.binding.getValue();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(this.getBinding().root);
      this.setWindowSize();
      this.setToolbar();
      boolean flag = AppFlags.flag;
      this.setTitleText(0, AppUtils.getLabel(this, "consent"));
      this.displayBack();
      // Orientation 1 is vertical, and false keeps the normal item order.
      this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      this.getBinding().btnAgree.setText(AppUtils.getLabel(this, "agree"));
      this.getBinding().btnAgree.setOnClickListener(new ActivityUiRunnable(9, this));
      ((EncounterViewModel) this.viewModel.getValue()).consentForms.observe(this, new ObserverCallback(new ConsentFormCallback(this, 0), 16));
      AppApplication application = AppApplication.instance;
      LiveData socketLiveData = ChatSocketManager.getAppDatabase().consentStore().observeUncheckedMandatory();
      socketLiveData.observe(this, new ObserverCallback(new ConsentFormCallback(this, 1), 16));
      ((EncounterViewModel) this.viewModel.getValue()).errorLiveData.observe(this, new ObserverCallback(new ConsentFormCallback(this, 2), 16));
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
