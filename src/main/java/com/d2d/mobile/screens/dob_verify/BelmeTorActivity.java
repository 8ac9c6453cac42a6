/*
 * Shows a full-screen birth date verification form. onCreate may log a screen-viewed analytics
 * event, hides the title and status bar, and loads the customer logo. It then fills the title,
 * label, hint and button from localized labels. Clicks on the date field, the verify button and
 * the close button go to BelmeTorClickListener with indexes 0, 1 and 2.
 */
package com.d2d.mobile.screens.dob_verify;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.analytics.AnalyticsTracker;

import bindings.BindingInitializer;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.databinding.DobVerifyBinding;

import app.belmetor.lambdas.BelmeTorClickListener;

import providers.ViewModelLambda;

import com.d2d.mobile.AppApplication;


import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BelmeTorActivity extends ProviderBaseActivity {
   public static final int DEFAULT_INDEX;
   /**
    * Created on the first getValue call without locking; getBinding and the local views variable
    * both refer to this one instance.
    */
   public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 8));
   /**
    * Calendar.getInstance holds the date and time in the default time zone at the moment the
    * activity object is built.
    */
   public final Calendar calendar = Calendar.getInstance();
   public final Lazy viewModel = LazyKt.lazy(new ViewModelLambda(22, this));
   public final CompositeDisposable compositeDisposable = new CompositeDisposable();

   public final DobVerifyBinding getBinding() {
      return (DobVerifyBinding) this.binding.getValue();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The analytics event is sent only when the application's static domainHelper is set.
      if (AppApplication.domainHelper != null) {
         AnalyticsTracker.validateEvent("Verify Birthdate Screen Viewed");
      }

      // requestWindowFeature must run before setContentView, or Android throws an exception.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The window is full screen, hiding the status bar.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(this.getBinding().root);
      this.setWindowSize();
      boolean flag = AppFlags.flag;
      AppUtils.loadCustomerLogo(this, this.getBinding().logoImage);
      this.getBinding().edBirthdate.setOnClickListener(new BelmeTorClickListener(this, 0));
      this.getBinding().btnVerify.setOnClickListener(new BelmeTorClickListener(this, 1));
      this.getBinding().closeButton.setOnClickListener(new BelmeTorClickListener(this, 2));
      DobVerifyBinding views = this.getBinding();
      views.titleText.setText(AppUtils.getLabel(this, "verify_dob"));
      String dobLabel = AppUtils.getLabel(this, "date_of_birth");
      views.dobLabel.setText(dobLabel);
      String dobHint = AppUtils.getLabel(this, "enter_date_place");
      views.edBirthdate.setHint(dobHint);
      String verifyLabel = AppUtils.getLabel(this, "verify");
      views.btnVerify.setText(verifyLabel);
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
