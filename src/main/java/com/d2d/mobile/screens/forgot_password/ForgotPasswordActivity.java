/*
 * Runs a full-screen forgot-password form. onCreate sets localized texts, wires the back and send
 * buttons and the keyboard action, then connects two reactive streams. Edits to the email field
 * flow to one ForgotPasswordHandler, and results from the view model's repository stream flow to
 * another. Only the result subscription is added to the composite disposable, which onDestroy
 * clears before the activity is torn down.
 */
package com.d2d.mobile.screens.forgot_password;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import bindings.BindingInitializer;

import app.encounter4.FunctionCallback;

import app.changepassword.EditorActionListener;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import com.jakewharton.rxbinding4.widget.RxTextView;

import app.databinding.ForgotPasswordBinding;


import app.forgot.ForgotPasswordClickListener;
import app.forgot.ForgotPasswordHandler;
import app.forgot.ForgotPasswordViewModel;

import providers.ViewModelLambda;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForgotPasswordActivity extends ProviderBaseActivity {
   public static final int DEFAULT_INDEX;
   public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 9));
   /**
    * Starts empty; onCreate never assigns it.
    */
   public String email = "";
   public final Lazy viewModel = LazyKt.lazy(new ViewModelLambda(23, this));
   public final CompositeDisposable compositeDisposable = new CompositeDisposable();

   public final ForgotPasswordBinding getBinding() {
      return (ForgotPasswordBinding) this.binding.getValue();
   }

   /**
    * Casts the lazily held view model, which the lazy holder creates on the first call.
    */
   public final ForgotPasswordViewModel getViewModel() {
      return (ForgotPasswordViewModel) this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The title-bar removal must happen before setContentView; FLAG_FULLSCREEN then hides the status bar
      // for a full-screen form.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(this.getBinding().root);
      TextView titleText = this.getBinding().titleText;
      boolean flag = AppFlags.flag;
      titleText.setText(AppUtils.getLabel(this, "forgot_password"));
      this.getBinding().emailLabel.setText(AppUtils.getLabel(this, "email"));
      this.getBinding().btnSend.setText(AppUtils.getLabel(this, "send"));
      this.getBinding().emailInput.setHint(AppUtils.getLabel(this, "email_place"));
      this.getBinding().backButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
      this.getBinding().btnSend.setOnClickListener(new ForgotPasswordClickListener(this, 1));
      // EditorActionListener with index 2 receives this activity and handles the keyboard action
      // on the email field.
      this.getBinding().emailInput.setOnEditorActionListener(new EditorActionListener(2, this));
      // textChanges emits the current text as soon as it is subscribed; skip(1) drops that first
      // value, so only the user's edits reach the handler, each as a String.
      Observable emailChanges = RxTextView.textChanges(this.getBinding().emailInput).skip(1).map(CharSequence::toString);
      ForgotPasswordHandler emailHandler = new ForgotPasswordHandler(this, 2);
      emailChanges.subscribe(new FunctionCallback(emailHandler, 10));
      Observable results = this.getViewModel().repository;
      ForgotPasswordHandler resultHandler = new ForgotPasswordHandler(this, 3);
      // This subscription is kept in the composite, so clearing it in onDestroy stops results from
      // reaching a destroyed activity.
      Disposable subscription = results.subscribe(new FunctionCallback(resultHandler, 9));
      CompositeDisposable disposables = this.compositeDisposable;
      disposables.add(subscription);
   }

   @Override
   public void onDestroy() {
      // clear disposes every held subscription but, unlike dispose, leaves the composite usable.
      this.compositeDisposable.clear();
      super.onDestroy();
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
