package com.d2d.mobile.screens.login_otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.appcompat.app.AlertDialog;

import app.alerts.ApiResultLambda;
import app.callbacks2.DialogDismissListener;
import app.changepassword.EditorActionListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.databinding.LoginBinding;
import app.dialogs.AppHelper;
import app.format.ObserverCallback;
import app.health.rx.HealthViewModel;
import app.language.LanguageRepository;
import app.languages.InputDataItem;
import app.logging.Logger2;
import app.loginotp.LoginOtpBottomSheetListener;
import app.loginotp.LoginOtpCallbacks;
import app.loginotp.LoginOtpOnClickListener;
import app.loginotp.LoginOtpViewModel;
import app.loginotp.LoginOtpViewModelProvider;
import app.profile.FunctionConsumer;
import bindings.BindingInitializer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The first screen a signed-out user sees: the user types an email or phone number and asks for a
 * one-time sign-in code, which VerifyLoginOtpActivity then checks. From here the user can also pick
 * the app language, sign in with a password instead (LoginActivity) or sign up.
 */
public final class LoginOtpActivity extends ProviderBaseActivity {
    /** Read by the screen's shared listeners (FunctionConsumer, DialogDismissListener) before they run. */
    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 13));
    public final Lazy domainStore$delegate = LazyKt.lazy(new LoginOtpViewModelProvider(this, 0));
    public final Lazy languageRepository$delegate = LazyKt.lazy(new LoginOtpViewModelProvider(this, 1));
    public final Lazy loginViewModel$delegate = LazyKt.lazy(new LoginOtpViewModelProvider(this, 2));
    /** The email or phone number last typed; the verify screen receives it. */
    public String phoneInput = "";
    /** The locale code of the language picked on this screen. */
    public String emailInput = "";
    /** The languages the picker offers, as the language request returned them. */
    public ArrayList<InputDataItem> domains = new ArrayList<>();
    /** False while the labels of a newly picked language load, so a second pick waits. */
    public boolean isEnabled = true;
    /** Set once the app labels (applables) have been fetched for this sign-in. */
    public boolean isApplablesLoaded;
    /** The layout direction the screen was created with; a language of the other direction restarts the app. */
    public int savedLayoutDirection;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public AlertDialog dialog;

    /** Names the shared screen task (app.home.TaskRunnable 15) uses: hide the progress, labels loaded. */
    public final void hideLoader() {
        hideProgress();
    }

    public final boolean getLabelsLoaded() {
        return this.isApplablesLoaded;
    }

    public final void setLabelsLoaded(boolean loaded) {
        this.isApplablesLoaded = loaded;
    }

    public final LoginBinding getBinding() {
        return (LoginBinding) this.binding$delegate.getValue();
    }

    public final LoginOtpViewModel getDomainStore() {
        return (LoginOtpViewModel) this.domainStore$delegate.getValue();
    }

    public final LanguageRepository getLanguageRepository() {
        return (LanguageRepository) this.languageRepository$delegate.getValue();
    }

    public final HealthViewModel getLoginViewModel() {
        return (HealthViewModel) this.loginViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppFlags.IS_ACTIVITY_ALIVE = true;
        setContentView(getBinding().root);
        AppUtils.hideKeyboardForView(getBinding().root);
        AppUtils.setTouchToHideKeyboard(getBinding().root);
        this.savedLayoutDirection = getResources().getConfiguration().getLayoutDirection();

        LoginBinding binding = getBinding();
        binding.btnNext.setOnClickListener(new LoginOtpOnClickListener(this, binding, 0));
        binding.tvUsePasswordToLogin.setOnClickListener(new LoginOtpOnClickListener(this, binding, 1));
        binding.tvLanguageLabel.setOnClickListener(new LoginOtpBottomSheetListener(this, 0));
        binding.tvGetStarted.setOnClickListener(new LoginOtpBottomSheetListener(this, 1));
        // Done on the keyboard presses the continue button.
        binding.input.setOnEditorActionListener(new EditorActionListener(8, binding));

        // A passing check (code 0) sends the code; an empty input or one with a country code
        // shows its message on the field.
        this.compositeDisposable.add(getDomainStore().validationSubject.subscribe(new FunctionConsumer(new LoginOtpCallbacks(this, 6), 19)));
        // The customer (or customers) of a sign-up link open the patient sign-up.
        getLoginViewModel().statusLiveData.observe(this, new ObserverCallback(new LoginOtpCallbacks(this, 4), 17));
        getLoginViewModel().errorLiveData.observe(this, new ObserverCallback(new LoginOtpCallbacks(this, 5), 17));

        updateLabels();
        fetchLanguageData();
        handleIntentData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppFlags.IS_ACTIVITY_ALIVE = true;
        // A language changed on another screen shows when the user comes back.
        updateLabels();
    }

    @Override
    public final void onStop() {
        super.onStop();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    /** The email or phone handed back by the password screen, and the dialogs of a session that ended. */
    public final void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("intentEmailOrPhone")) {
            this.phoneInput = String.valueOf(intent.getStringExtra("intentEmailOrPhone"));
            getBinding().input.setText(this.phoneInput);
        }
        if (intent.hasExtra("session_expired") && intent.hasExtra("no_practice")) {
            this.dialog = AppHelper.showAlertDialog(this, AppUtils.getLabel(this, "session_expired_title"),
                    AppUtils.getLabel(this, "no_practice_logout"), AppUtils.getLabel(this, "ok"), new DialogDismissListener(22));
        } else if (intent.hasExtra("session_expired")) {
            this.dialog = AppHelper.showAlertDialog(this, AppUtils.getLabel(this, "session_expired_title"),
                    AppUtils.getLabel(this, "session_expired_desc"), AppUtils.getLabel(this, "ok"), new DialogDismissListener(23));
        }
    }

    /** Loads the languages the picker offers; once they arrive the default language is chosen. */
    public final void fetchLanguageData() {
        try {
            this.compositeDisposable.add(getLanguageRepository().getLanguageData().subscribe(
                    new FunctionConsumer(new LoginOtpCallbacks(this, 2), 25),
                    new FunctionConsumer(ApiResultLambda.otpLanguageErrorHandler, 26)));
        } catch (Exception e) {
            AppUtils.logThrowable(e);
            Logger2.logError("LoginOtpActivity", "getLanguageData error: " + e);
        }
    }

    /** Loads the app labels of the language with this locale code and shows them. */
    public final void loadAppLabels(String languageCode) {
        try {
            this.compositeDisposable.add(getLoginViewModel().loadLanguage(languageCode).subscribe(
                    new FunctionConsumer(new LoginOtpCallbacks(this, 0), 17),
                    new FunctionConsumer(new LoginOtpCallbacks(this, 1), 18)));
        } catch (Exception e) {
            this.isEnabled = true;
            hideProgress();
            AppUtils.logThrowable(e);
            Logger2.logError("LoginOtpActivity", "callAppLabels error: " + e);
        }
    }

    /** The lazily made sign-in view model (loginViewModel$delegate). */
    public final Lazy getViewModelLazy() {
        return this.loginViewModel$delegate;
    }

    /** The labels of a newly picked language were stored: the screen shows them, and a second pick may load. */
    public final void onLabelsUpdated() {
        this.isApplablesLoaded = true;
        this.isEnabled = true;
        updateLabels();
    }

    /** Sets every text of the screen from the labels of the current language. */
    public final void updateLabels() {
        LoginBinding binding = getBinding();
        binding.tvLanguageLabel.setText(AppUtils.getLabel(this, "languages"));
        binding.tvSignIn.setText(AppUtils.getLabel(this, "log_in"));
        binding.inputLayout.setHint(AppUtils.getLabel(this, "email_phone"));
        binding.input.setHint(AppUtils.getLabel(this, "email_phone_place"));
        binding.btnNext.setText(AppUtils.getLabel(this, "str_continue"));
        SpannableString usePassword = new SpannableString(AppUtils.getLabel(this, "use_password_to_sign_in"));
        usePassword.setSpan(new UnderlineSpan(), 0, usePassword.length(), 0);
        binding.tvUsePasswordToLogin.setText(usePassword);
        binding.tvSignUpLabel.setText(AppUtils.getLabel(this, "member"));
        binding.tvGetStarted.setText(AppUtils.getLabel(this, "sign_up"));
    }
}
