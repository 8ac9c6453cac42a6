/*
 * Runs the one-time-code entry screen. onCreate reads launch flags from the intent and titles the
 * screen. It then either requests a fresh code through resendOtp or starts the resend countdown on
 * the holder returned by getViewModel. That holder's message and loading live data drive the
 * layout through observers, and the code field, verify and resend buttons get their listeners. The
 * SMS receiver and filter are built in onCreate, registered in onResume and unregistered in
 * onPause. onDestroy cancels the countdown and disposes every collected subscription.
 */
package com.d2d.mobile.screens.otp;

import app.otp.OtpViewModelInitializer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;


import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.mdstelehealth.provider.R;

import bindings.BindingInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.ActivityOtpBinding;
import app.databinding.UpdateEmailPhoneBinding;

import app.otp.OtpClickListener;
import app.otp.OtpCompletionListener;
import app.otp.OtpFieldBinder;
import app.otp.OtpListenerWrapper;
import app.otp.OtpResponseHandler;
import app.otp.OtpResultCallback;
import app.otp.OtpRunnable;
import app.otp.OtpTextWatcher;
import app.otp.OtpTimerHolder;

import app.timer.CountdownTickTimer;

import app.analytics.AnalyticsTracker;

import app.logging.Logger2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.login.CallbackAdapter;

import app.encounter3.ScreenActionHandler;

import app.format.ObserverCallback;

import io.reactivex.rxjava3.core.Observable;

import smsretriever.OtpSmsRetriever;

import sms.SmsReceiver;

public final class OtpActivity extends ProviderBaseActivity implements View.OnClickListener {

    /**
     * Inflated on the first getBinding call. NONE mode takes no lock, so this must only be read
     * from the main thread.
     */
    public final Lazy binding        = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 18));

    {
        // This lazy is created but not kept.
        LazyKt.lazy(new OtpViewModelInitializer(this, 2));
    }

    /**
     * Default Kotlin lazy mode is synchronized, so each initializer runs at most once even if read
     * from several threads.
     */
    public final Lazy viewModel = LazyKt.lazy(new OtpViewModelInitializer(this, 1));
    public final Lazy tracker   = LazyKt.lazy(new OtpViewModelInitializer(this, 0));
    /** The sign-in view model (LoginViewModel) of this screen, under the name its click listener uses. */
    public final Lazy loginViewModelLazy = this.tracker;

    public      UpdateEmailPhoneBinding     unusedBinder;
    public      IntentFilter smsFilter;
    public      LoginData    loginData;
    public      SmsReceiver  smsReceiver;
    public      boolean      isFromSignup;
    public      boolean      sendOtpOnStart;
    public      int          remainingAttempts = 3;
    public      String       otpCode           = "";
    public      AlertDialog  dialog;

    /**
     * Collects resendOtp subscriptions so onDestroy can cut them off in one call. Once disposed,
     * anything added later is disposed immediately by RxJava.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in the instance initializer below, which runs during construction. This satisfies the
     * rule that activity-result launchers be registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher resultLauncher;
    public static final int DEFAULT_FLAGS = 0;

    {
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new OtpResultCallback(this, 0)
        );

        // The launcher built with OtpResultCallback variant 1 is the one stored in resultLauncher.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new OtpResultCallback(this, 1)
        );

        resultLauncher = launcher;
    }



    /**
     * finish removes this screen from the back stack, so Back from home cannot return to code
     * entry.
     */
    public final void navigateToHome() {
        startActivity(new Intent(this, ProviderHomeActivity.class));
        finish();
    }

    /**
     * Shows progress, then wraps a ScreenActionHandler over the timer holder in Observable.create,
     * whose work only runs on subscribe. Results and errors each go to an OtpResponseHandler
     * through a CallbackAdapter. A setup exception is caught here, hides the progress again and is
     * logged instead of propagating to the caller.
     */
    public final void resendOtp() {

        try {
            showProgress(false);

            OtpTimerHolder vm = getViewModel();
            ScreenActionHandler source = new ScreenActionHandler(15, vm);
            Observable observable = Observable.create(source);


            CallbackAdapter onNext = new CallbackAdapter(new OtpResponseHandler(this, 0), 3);
            CallbackAdapter onError = new CallbackAdapter(new OtpResponseHandler(this, 1), 4);

            // Subscribing is what starts the request; the disposable is kept so onDestroy can drop
            // a pending response.
            Disposable disposable = observable.subscribe(onNext, onError);

            disposables.add(disposable);

        } catch (Exception e) {
            hideProgress();
            Logger2.logError("OtpActivity", "resendOtp error: " + e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Order matters: the theme is set before setContentView so the inflated views pick it up.
        super.onCreate(bundle);

        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("OTP Screen Viewed");
        }
        // Portrait-only configurations get the gradient status bar theme; others get the dialog
        // style.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setTheme(R.style.AppTheme_GradientStatusBar);
        } else {
            setTheme(R.style.myDialog);
        }
        // First getBinding call, which inflates the layout through the lazy.
        setContentView(getBinding().root);
        setWindowSize();

        boolean flag = AppFlags.enabled;
        LinearLayoutCompat linearLayoutCompat = getBinding().root;
        AppUtils.hideKeyboardForView(linearLayoutCompat);

        LinearLayoutCompat root = getBinding().root;
        AppUtils.setTouchToHideKeyboard(root);


        Intent intent = getIntent();
        // Each extra is read only when present, so a missing key leaves the field false. For
        // isShowSkipButton only presence counts: it adds a Skip action wired to onClick.
        if (intent != null) {

            if (intent.hasExtra("is_from_signup")) {
                isFromSignup = intent.getBooleanExtra("is_from_signup", false);
            }
            if (intent.hasExtra("isSendOtp")) {
                sendOtpOnStart = intent.getBooleanExtra("isSendOtp", false);
            }
            if (intent.hasExtra("isShowSkipButton")) {
                ProviderBaseActivity.setActionButton(this, AppUtils.getLabel(this, "skip"), this);
                setRightMenuEnabled(true);
            }
        }
        setToolbar();
        setTitleText(DEFAULT_FLAGS, AppUtils.getLabel(this, "enter_otp"));
        displayBack();

        // With isSendOtp a code is requested at once. Otherwise only the countdown starts, and it
        // is stored on the holder so onDestroy can cancel it.
        if (sendOtpOnStart) {
            resendOtp();
        } else {
            OtpTimerHolder vm = getViewModel();
            vm.timer = new CountdownTickTimer(vm, 1).start();
        }

        new Thread(new OtpRunnable(this, 0)).start();

        ActivityOtpBinding binding = getBinding();
        binding.verificationCodeTitle.setText(AppUtils.getLabel(this, "verification_code"));

        String descHeader = AppUtils.getLabel(this, "verification_login_otp_desc");
        binding.tvVerificationDesc.setText(descHeader);

        String resendLabel = AppUtils.getLabel(this, "resend_otp");
        binding.btnResend.setText(resendLabel);

        String continueText = AppUtils.getLabel(this, "str_continue");
        binding.btnOtpVerify.setText(continueText);

        // Both observers use this activity as lifecycle owner, so updates arrive only while
        // started and stop at destroy.
        getViewModel().messageLiveData.observe(this, new ObserverCallback(new OtpFieldBinder(
                getBinding(),
                DEFAULT_FLAGS
        ),
                18

        ));
        getViewModel().loadingLiveData.observe(this, new ObserverCallback(new OtpFieldBinder(
                getBinding(),
                1
        ),
                18

        ));


        // The completion listener and the text watcher both get the verify button, so typing and
        // finishing the code can each act on it.
        getBinding().otpView.setOtpCompletionListener(new OtpCompletionListener(this, binding.btnOtpVerify));

        TextView otpView = getBinding().otpView;
        otpView.addTextChangedListener(new OtpTextWatcher(binding.otpView, binding.btnOtpVerify));


        getBinding().btnOtpVerify.setOnClickListener(new OtpClickListener(
                this,
                0));

        getBinding().btnResend.setOnClickListener(new OtpClickListener(
                this,
                1));


        // Starts SMS retrieval now, but the SMS_RETRIEVED broadcast only reaches smsReceiver while
        // onResume's registration is active.
        new OtpSmsRetriever(this).startRetriever();

        smsFilter = new IntentFilter();
        smsFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        smsReceiver = new SmsReceiver();

        // Routes a received message back into this screen.
        smsReceiver.listener = new OtpListenerWrapper(this, DEFAULT_FLAGS);
    }

    @Override
    public final void onDestroy() {
        // The receiver was already unregistered in onPause, which always runs before onDestroy.
        smsReceiver = null;

        // Null when no countdown was started; cancelling stops ticks that would otherwise reach
        // views of a destroyed screen.
        CountDownTimer countDownTimer = getViewModel().timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume so the receiver only listens in the foreground. Android throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(smsReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flags overload exists from API 26. RECEIVER_EXPORTED lets another app deliver the
        // broadcast, but only a sender holding the SEND permission is accepted.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(
                    smsReceiver,
                    smsFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED
            );
        } else {
            registerReceiver(
                    smsReceiver,
                    smsFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND", null
            );
        }
    }

    @Override
    public void onClick(View view) {
        // Set as the Skip action's listener in onCreate, so a click here skips verification and
        // goes home.
        navigateToHome();
    }

    /** Names the shared screen task (app.home.TaskRunnable 19) uses: hide the progress, the resend timer's holder. */
    public final void hideLoader() {
        hideProgress();
    }

    /**
     * Returns the same object as getViewModel.
     */
    public final OtpTimerHolder getTimerHolder() {
        return getViewModel();
    }

    public final ActivityOtpBinding getBinding() {
        return (ActivityOtpBinding) binding.getValue();
    }

    public final OtpTimerHolder getViewModel() {
        return (OtpTimerHolder) viewModel.getValue();
    }
}
