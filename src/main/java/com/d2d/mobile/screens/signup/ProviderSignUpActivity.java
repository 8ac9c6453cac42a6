/*
 * Runs the provider sign-up form. The binding and three view-model or repository objects are
 * created lazily on first use. The constructor also registers an activity-result launcher, because
 * the result API must be registered before the activity starts. onCreate loads language data,
 * applies translated labels, wires click and editor listeners, and subscribes to the sign-up view
 * model's event bus. It then combines validation streams from seven inputs with a handler that is
 * given the sign-up button, and starts a background thread for the default country code.
 * callAppLabels reloads labels for a chosen language behind a loader. The language, label and
 * event-bus subscriptions share one composite disposable, which onDestroy disposes.
 */
package com.d2d.mobile.screens.signup;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.callbacks2.SwitchCallback;
import app.callbacks3.ResultDispatcher;


import app.melvotra.DispatchRunnable;

import app.changepassword.EditorActionListener;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.form.FormCompleteCombiner;
import app.health.rx.HealthViewModel;
import app.validation.FieldValidator;
import com.jakewharton.rxbinding4.widget.RxTextView;

import app.databinding.ProviderSignUpBinding;

import app.logging.Logger2;
import app.logging.ErrorLogger;

import bindings.BindingInitializer;

import app.signup.SignupCallback;

import app.signup.callbacks.ConfigManager;
import app.signup.callbacks.ErrorConsumer;
import app.signup.callbacks.ProviderSignUpClickListener;
import app.signup.callbacks.ProviderSignUpCallback;
import app.signup.callbacks.ProviderSignUpFormClickListener;
import app.signup.callbacks.ProviderViewModelInit;

import app.ui.widgets.CustomFormViews;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.language.LanguageRepository;


import health.progress.ProgressFunctionWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class ProviderSignUpActivity extends ProviderBaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * The binding is inflated on the first getBinding call. NONE mode skips locking, so it must be
     * read on the main thread.
     */
    public final Lazy binding;
    public final Lazy viewModel$delegate;
    public final Lazy labelsRepository$delegate;
    /**
     * This is assigned in the constructor because registerForActivityResult throws once the
     * activity has reached STARTED. Results go to a ResultDispatcher bound to this activity.
     */
    public final ActivityResultLauncher resultLauncher;
    public final CompositeDisposable disposables;
    public final Lazy languageRepository$delegate;
    public ArrayList selectedItems;
    /**
     * This starts as true in the constructor.
     */
    public boolean isNewUser;
    public boolean isSubmitting;

    public ProviderSignUpActivity() {
        super();
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 25));
        this.viewModel$delegate = LazyKt.lazy(new ProviderViewModelInit(this, 1));
        this.labelsRepository$delegate = LazyKt.lazy(new ProviderViewModelInit(this, 2));
        this.languageRepository$delegate = LazyKt.lazy(new ProviderViewModelInit(this, 0));
        this.isNewUser = true;
        this.disposables = new CompositeDisposable();
        ActivityResultLauncher triviallyHandleResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(15, this));
        Intrinsics.checkNotNullExpressionValue(triviallyHandleResult, "registerForActivityResul\u2026e\n            }\n        }");
        this.resultLauncher = triviallyHandleResult;
    }

    /**
     * Shows a loader, then asks the HealthViewModel to load labels for languageCode. Success and
     * failure are routed to two ProviderSignUpCallback variants, and the subscription joins
     * disposables so it ends with the activity. An exception thrown while building the
     * subscription is reported, not rethrown.
     */
    public static final void callAppLabels(ProviderSignUpActivity activity, String languageCode) {
        // Dereferencing activity here makes a null argument throw before the try block, so the
        // catch below does not handle it.
        activity.getClass();
        try {
            // The value false is passed straight through to showProgress.
            activity.showLoading(false);
            // Reading the lazy value creates the HealthViewModel on first use. Later calls reuse
            // it.
            Observable labelsObservable = ((HealthViewModel) activity.labelsRepository$delegate.getValue()).loadLanguage(languageCode);
            ProviderSignUpCallback labelsCallback = new ProviderSignUpCallback(activity, 0);
            ErrorConsumer labelsConsumer = new ErrorConsumer(labelsCallback, 3);
            ProviderSignUpCallback errorCallback = new ProviderSignUpCallback(activity, 1);
            Disposable labelsDisposable = labelsObservable.subscribe(labelsConsumer, new ErrorConsumer(errorCallback, 4));
            CompositeDisposable compositeDisposable = activity.disposables;
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            compositeDisposable.add(labelsDisposable);
        } catch (Exception error) {
            boolean flagsEnabled = AppFlags.enabled;
            ErrorLogger.report(error, "callAppLabels error: ", error, "ProviderSignUpActivity");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The composite is captured before super.onCreate, and this same instance receives every
        // subscription added in this method.
        CompositeDisposable disposablesInstance = this.disposables;
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE removes the title bar, and FLAG_FULLSCREEN hides the status bar. Both have to be
        // requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(this.getBinding().root);
        boolean flagsEnabled = AppFlags.enabled;
        LinearLayoutCompat rootView = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        AppUtils.hideKeyboardForView(rootView);
        LinearLayoutCompat layoutRoot = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.root");
        AppUtils.setTouchToHideKeyboard(layoutRoot);

        try {
            // The language list is requested on every onCreate. Failures inside the stream go to
            // the PROVIDER_LANGUAGE_DATA_ERROR handler. Only exceptions thrown while subscribing
            // reach the catch below.
            Observable languagesObservable = ((LanguageRepository) this.languageRepository$delegate.getValue()).getLanguageData();
            ProviderSignUpCallback languagesCallback = new ProviderSignUpCallback(this, 2);
            ProgressFunctionWrapper languagesConsumer = new ProgressFunctionWrapper(languagesCallback, 28);
            SignupCallback listMapper = SignupCallback.PROVIDER_LANGUAGE_DATA_ERROR;
            Disposable languagesDisposable = languagesObservable.subscribe(languagesConsumer, new ProgressFunctionWrapper(listMapper, 29));
            Intrinsics.checkNotNullParameter(disposablesInstance, "compositeDisposable");
            disposablesInstance.add(languagesDisposable);
        } catch (Exception error) {
            Logger2.logErrorWithTag("getLanguageData error: ", error, "ProviderSignUpActivity");
        }

        this.applyLabels();
        ProviderSignUpBinding formBinding = this.getBinding();
        formBinding.loginLink.setOnClickListener(new ProviderSignUpClickListener(this, 0));
        ProviderSignUpFormClickListener signUpListener = new ProviderSignUpFormClickListener(this, formBinding);
        formBinding.btnSignup.setOnClickListener(signUpListener);
        ProviderSignUpClickListener languagesListener = new ProviderSignUpClickListener(this, 1);
        formBinding.languagesButton.setOnClickListener(languagesListener);
        ProviderSignUpClickListener countryCodeListener = new ProviderSignUpClickListener(this, 2);
        formBinding.countryCodeButton.setOnClickListener(countryCodeListener);
        // This is a second constructor of the same listener class, taking the binding first. Its
        // instance handles the password toggle.
        ProviderSignUpFormClickListener termsListener = new ProviderSignUpFormClickListener(formBinding, this);
        formBinding.passwordToggle.setOnClickListener(termsListener);
        ProviderSignUpClickListener closeListener = new ProviderSignUpClickListener(this, 3);
        formBinding.closeButton.setOnClickListener(closeListener);
        // The handler for editor actions on the signup code field receives the whole binding.
        EditorActionListener signupCodeListener = new EditorActionListener(12, formBinding);
        formBinding.signupCodeInput.setOnEditorActionListener(signupCodeListener);
        ProviderSignUpBinding configBinding = this.getBinding();
        Observable configObservable = this.getViewModel().eventBus;
        SwitchCallback configCallback = new SwitchCallback(this, 21, configBinding);
        // Each event from the view model's event bus goes to a callback that holds both this
        // activity and the binding.
        Disposable configDisposable = configObservable.subscribe(new ErrorConsumer(configCallback, 0));
        Intrinsics.checkNotNullParameter(disposablesInstance, "compositeDisposable");
        disposablesInstance.add(configDisposable);
        ProviderSignUpBinding buttonBinding = this.getBinding();
        // Each input's text stream passes through FieldValidator with its own validation kind.
        // skip(0) drops nothing, so each field's current text is validated as soon as the stream
        // is subscribed.
        Observable firstNameField = FieldValidator.validateField(8, RxTextView.textChanges(buttonBinding.firstNameInput).skip(0));
        Observable lastNameField = FieldValidator.validateField(9, RxTextView.textChanges(buttonBinding.lastNameInput).skip(0));
        Observable emailField = FieldValidator.validateField(10, RxTextView.textChanges(buttonBinding.emailInput).skip(0));
        Observable countryCodeField = FieldValidator.validateField(11, RxTextView.textChanges(buttonBinding.countryCodeButton).skip(0));
        Observable phoneField = FieldValidator.validateField(12, RxTextView.textChanges(buttonBinding.phoneInput).skip(0));
        Observable passwordField = FieldValidator.validateField(13, RxTextView.textChanges(buttonBinding.passwordInput).skip(0));
        Observable signupCodeField = FieldValidator.validateField(14, RxTextView.textChanges(buttonBinding.signupCodeInput).skip(0));
        FormCompleteCombiner validationHandler = new FormCompleteCombiner(19, buttonBinding.btnSignup);
        List fieldObservables = Arrays.asList(new Observable[]{firstNameField, lastNameField, emailField, countryCodeField, phoneField, passwordField, signupCodeField});
        // combineLatest waits until all seven streams have emitted once, then calls the handler
        // with the latest result of every field on each change. Because each text stream emits on
        // subscribe, the first combination arrives at once. For example, typing into emailInput
        // re-runs the handler with the new email result and the six previous results.
        Observable validationObservable = Observable.combineLatest(fieldObservables, validationHandler);
        SignupCallback boolAck = SignupCallback.PROVIDER_BOOLEAN_RESULT;
        validationObservable.subscribe(new ProgressFunctionWrapper(boolAck, 27));

        try {
            DispatchRunnable countryCodeTask = new DispatchRunnable(15, this);
            // Whatever the task does runs off the main thread. The catch covers only failure to
            // create or start the thread, not exceptions thrown inside the task.
            new Thread(countryCodeTask).start();
        } catch (Exception error) {
            Logger2.logErrorWithTag("setDefaultCountryCode error: ", error, "ProviderSignUpActivity");
        }

    }

    @Override
    public final void onDestroy() {
        // dispose ends every subscription in the composite and makes it dispose any subscription
        // added later.
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Each text is looked up again from the app's label lookup, so calling this after labels
     * change refreshes the form. Required fields get a mark through appendRequiredMark. The email
     * and mobile label additionally gets a space followed by the atleast_one_required text.
     */
    public final void applyLabels() {
        ProviderSignUpBinding labelsBinding = this.getBinding();
        TextView titleText = labelsBinding.titleText;
        boolean flagsEnabled = AppFlags.enabled;
        titleText.setText(AppUtils.getLabel(this, "sign_up"));
        String languagesLabel = AppUtils.getLabel(this, "languages");
        labelsBinding.languagesButton.setText(languagesLabel);
        String signUpLabel = AppUtils.getLabel(this, "sign_up");
        labelsBinding.btnSignup.setText(signUpLabel);
        SpannableStringBuilder firstNameLabel = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "first_name"));
        labelsBinding.firstNameLabel.setText(firstNameLabel);
        SpannableStringBuilder lastNameLabel = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "last_name"));
        labelsBinding.lastNameLabel.setText(lastNameLabel);
        SpannableStringBuilder emailMobileLabel = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "email_and_mobile"));
        emailMobileLabel.append(" ");
        emailMobileLabel.append(AppUtils.getLabel(this, "atleast_one_required"));
        labelsBinding.emailMobileLabel.setText(emailMobileLabel);
        String emailLabel = AppUtils.getLabel(this, "email");
        labelsBinding.emailLabel.setText(emailLabel);
        String countryCodeLabel = AppUtils.getLabel(this, "country_code");
        labelsBinding.countryCodeLabel.setText(countryCodeLabel);
        String phoneLabel = AppUtils.getLabel(this, "phone");
        labelsBinding.phoneLabel.setText(phoneLabel);
        String passwordInfo = AppUtils.getLabel(this, "password_length_info");
        labelsBinding.passwordInfoText.setText(passwordInfo);
        SpannableStringBuilder passwordLabel = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "password"));
        labelsBinding.passwordLabel.setText(passwordLabel);
        SpannableStringBuilder signupCodeLabel = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "signup_code"));
        labelsBinding.signupCodeLabel.setText(signupCodeLabel);
        String firstNameHint = AppUtils.getLabel(this, "first_name_place");
        labelsBinding.firstNameInput.setHint(firstNameHint);
        String lastNameHint = AppUtils.getLabel(this, "last_name_place");
        labelsBinding.lastNameInput.setHint(lastNameHint);
        String emailHint = AppUtils.getLabel(this, "email_place");
        labelsBinding.emailInput.setHint(emailHint);
        String countryCodeHint = AppUtils.getLabel(this, "choose_country_code");
        labelsBinding.countryCodeButton.setHint(countryCodeHint);
        String phoneHint = AppUtils.getLabel(this, "phone_place");
        labelsBinding.phoneInput.setHint(phoneHint);
        String passwordHint = AppUtils.getLabel(this, "password_place");
        labelsBinding.passwordInput.setHint(passwordHint);
        String signupCodeHint = AppUtils.getLabel(this, "signup_code_place");
        labelsBinding.signupCodeInput.setHint(signupCodeHint);
    }

    /** Loads the labels of this language code (same as callAppLabels), as the language sheet calls it. */
    public static final void loadAppLabels(ProviderSignUpActivity activity, String languageCode) {
        callAppLabels(activity, languageCode);
    }

    /** Names the sign-up tasks (app.home.TaskRunnable 25-27) use for this screen's members. */
    public boolean labelsLoaded;
    /** True when the language chosen here still has to be sent to the server after sign-up. */
    public boolean updateLanguage;

    public final void hideLoader() {
        // Both showLoader and showLoading forward to showProgress; this is their counterpart.
        hideProgress();
    }

    public final void showLoader(boolean cancelable) {
        showProgress(cancelable);
    }

    /**
     * This does the same as showLoader: both pass the flag straight to showProgress.
     */
    public final void showLoading(boolean cancelable) {
        showProgress(cancelable);
    }

    /** The labels and configuration view model (HealthViewModel) of this screen. */
    @SuppressWarnings("unchecked")
    public final Lazy<HealthViewModel> getViewModelLazy() {
        // Returns the labelsRepository delegate itself, unresolved, so the caller controls when
        // the HealthViewModel is created. callAppLabels reads the same delegate as a
        // HealthViewModel.
        return (Lazy<HealthViewModel>) this.labelsRepository$delegate;
    }

    /** The sign-up form's view model (ConfigManager). */
    public final ConfigManager getSignUpViewModel() {
        // This is an alias for getViewModel and returns the same lazily created instance.
        return getViewModel();
    }

    public final ProviderSignUpBinding getBinding() {
        // Casts the lazily inflated binding. The first call inflates it, and onCreate makes that
        // first call through setContentView.
        return (ProviderSignUpBinding) this.binding.getValue();
    }

    public final ConfigManager getViewModel() {
        // The ConfigManager returned here is the source of the eventBus that onCreate subscribes
        // to.
        return (ConfigManager) this.viewModel$delegate.getValue();
    }

}
