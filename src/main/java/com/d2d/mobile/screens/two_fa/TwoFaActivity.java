/*
 * Runs the two-factor code screen. onCreate labels the layout and chooses between a verification
 * code (when the launching intent carries isFromVerify, which also sends a code at once) and an
 * authenticator-app code. It then binds the view model's message and loading LiveData to the
 * layout and wires the OTP input, submit and resend controls. An SMS Retriever session is started
 * and a receiver built in onCreate, registered in onResume and unregistered in onPause, so
 * onCreate must run before either. Subscriptions from resendOtp go into one CompositeDisposable,
 * which onDestroy disposes together with cancelling the view model's countdown timer.
 */
package com.d2d.mobile.screens.two_fa;

import sms.SmsReceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.login.FunctionConsumer;
import app.databinding.OtpLayoutBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.logging.Logger2;
import app.chat2.LambdaObserver;
import app.otp.OtpListenerWrapper;
import app.otp.OtpCompletionListener;
import app.otp.OtpTextWatcher;
import smsretriever.OtpSmsRetriever;
import io.reactivex.rxjava3.core.Observable;
import app.vitals.ViewBindingFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelProvider;

import twofa.ui.OtpResendHandler;
import twofa.TwoFaClickListener;
import twofa.ui.TwoFaViewModel;
import twofa.ui.VerifyOtpHandler;
import twofa.ui.ViewStateBinder;

public final class TwoFaActivity extends ProviderBaseActivity {
    public static final int $stable = 0;
    /** The same stability marker, as the start screens read it. */
    public static final int defaultType = 0;
    /**
     * Created on the first getBinding() call without locking; every shown caller is a lifecycle
     * method on the main thread.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 5));
    public String code = "";
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SmsReceiver smsReceiver;
    public IntentFilter smsIntentFilter;
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so every getViewModel() call
     * returns the same instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(TwoFaViewModel.class));
    /**
     * -1 means no isFromVerify extra arrived; otherwise onCreate stores the extra's value here and
     * passes it to resendOtp.
     */
    public int verifyMode = -1;

    public final OtpLayoutBinding getBinding() {
        return (OtpLayoutBinding) this.binding$delegate.getValue();
    }

    public final TwoFaViewModel getViewModel() {
        return (TwoFaViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        boolean flagsEnabled = AppFlags.enabled;
        LinearLayoutCompat root = getBinding().root;
        // Hides the keyboard now and makes later touches on the root hide it as well.
        AppUtils.hideKeyboardForView(root);
        LinearLayoutCompat root2 = getBinding().root;
        AppUtils.setTouchToHideKeyboard(root2);
        setToolbar();
        setTitleText(0, AppUtils.getLabel(this, "two_fa"));
        displayBack();
        setRightMenuEnabled(true);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("isFromVerify")) {
            getBinding().timerText.setText(AppUtils.getLabel(this, "verification_code"));
            // The extra is known to be present here, so the default 1 is never used; value 1 picks
            // verification_desc, and any other value, for example 2, picks verification_desc_sms.
            if (intent.getIntExtra("isFromVerify", 1) == 1) {
                getBinding().resendText.setText(AppUtils.getLabel(this, "verification_desc"));
            } else {
                getBinding().resendText.setText(AppUtils.getLabel(this, "verification_desc_sms"));
            }
            this.verifyMode = intent.getIntExtra("isFromVerify", 1);
            // Sends a code immediately, before the listeners below are wired; the result arrives
            // through the subscription built in resendOtp.
            resendOtp(this.verifyMode);
        }
        final OtpLayoutBinding binding = getBinding();
        // Without the verification texts of the branch above, the code is the authenticator app's.
        if (this.verifyMode == -1) {
            binding.timerText.setText(AppUtils.getLabel(this, "authenticator_code"));
            binding.resendText.setText(AppUtils.getLabel(this, "authenticator_desc"));
        }
        binding.subtitleText.setText(AppUtils.getLabel(this, "resend_code"));
        binding.submitButton.setText(AppUtils.getLabel(this, "verify"));
        final OtpLayoutBinding binding2 = getBinding();
        LiveData liveData = getViewModel().messageLiveData;
        ViewStateBinder viewStateBinder = new ViewStateBinder(binding2, 0);
        // Both LiveData streams are observed with this activity as lifecycle owner, so updates
        // stop once it is destroyed.
        liveData.observe(this, new LambdaObserver(viewStateBinder, 10));
        LiveData liveData2 = getViewModel().loadingLiveData;
        ViewStateBinder viewStateBinder2 = new ViewStateBinder(binding2, 1);
        liveData2.observe(this, new LambdaObserver(viewStateBinder2, 10));
        final OtpLayoutBinding otpLayoutBinding = getBinding();
        // The completion listener and the text watcher both receive the submit button, so the
        // state of the OTP input drives that button.
        otpLayoutBinding.otpView.setOtpCompletionListener(new OtpCompletionListener(otpLayoutBinding.submitButton));
        TextView textView2 = otpLayoutBinding.otpView;
        textView2.addTextChangedListener(new OtpTextWatcher(otpLayoutBinding.otpView, otpLayoutBinding.submitButton));
        // TwoFaClickListener instances differ only by index: 0 is attached to the submit button, 1
        // to the resend_code text.
        TwoFaClickListener twoFaClickListener = new TwoFaClickListener(this, 0);
        otpLayoutBinding.submitButton.setOnClickListener(twoFaClickListener);
        TwoFaClickListener twoFaClickListener2 = new TwoFaClickListener(this, 1);
        otpLayoutBinding.subtitleText.setOnClickListener(twoFaClickListener2);
        // Starts the Play services SMS Retriever session; a matching message arrives as the
        // SMS_RETRIEVED broadcast that the filter below accepts.
        new OtpSmsRetriever(this).startRetriever();
        this.smsIntentFilter = new IntentFilter();
        this.smsIntentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        SmsReceiver smsReceiver = new SmsReceiver();
        this.smsReceiver = smsReceiver;
        // Messages from the receiver are passed to OtpListenerWrapper variant 1, which holds this
        // activity.
        smsReceiver.listener = new OtpListenerWrapper(this, 1);
    }

    @Override
    public final void onDestroy() {
        this.smsReceiver = null;
        // The timer is held by the view model rather than the activity, so it is cancelled here
        // explicitly.
        CountDownTimer countDownTimer = getViewModel().otpTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Disposing cancels any send still in flight, so its handlers do not run against a
        // destroyed screen.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Balances the registration in onResume; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay paired.
        unregisterReceiver(this.smsReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The overload taking flags exists from API 26; flag 2 is Context.RECEIVER_EXPORTED, and
        // the permission argument accepts broadcasts only from senders holding the Play services
        // SEND permission.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(this.smsReceiver, this.smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else {
            registerReceiver(this.smsReceiver, this.smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    public final void resendOtp(int verifyMode) {
        try {
            // Progress is shown before subscribing; in this method only the catch below hides it.
            showProgress(false);
            TwoFaViewModel viewModel = getViewModel();
            Observable source = viewModel.sendCode(verifyMode);
            OtpResendHandler otpResendHandler = new OtpResendHandler(this);
            FunctionConsumer onSuccess = new FunctionConsumer(otpResendHandler, 12);
            VerifyOtpHandler verifyOtpHandler = new VerifyOtpHandler(this, 0);
            // FunctionConsumer 12 wraps OtpResendHandler for results, and FunctionConsumer 13
            // wraps VerifyOtpHandler variant 0 for stream errors.
            Disposable subscription = source.subscribe(onSuccess, new FunctionConsumer(verifyOtpHandler, 13));
            CompositeDisposable disposableGroup = this.disposables;
            disposableGroup.add(subscription);
        } catch (Exception e) {
            // Reached only when building or subscribing throws synchronously; errors emitted by
            // the stream go to the error consumer instead.
            hideProgress();
            Logger2.logError("TwoFaActivity", "resendOtp error: " + e);
        }
    }
}
