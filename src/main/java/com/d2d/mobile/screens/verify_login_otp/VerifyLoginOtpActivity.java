/*
 * Runs the sign-in OTP screen. onCreate reads the email or phone and the login input data from the
 * intent, writes a description of where the code went, binds the timer view model's LiveData, and
 * wires the OTP input, the verify, resend and use-password controls, and an SMS Retriever
 * receiver. routeLoggedInUser reads loginResponse and checks, in order, patient type, contact
 * verification and temporary-password state. It then either opens another screen or calls
 * handleFirstLogin, which leaves a pending nextIntent/launcher pair or continues to proceedToHome,
 * which stores unit measurements and dispatches the labels step. Four result launchers are
 * registered at construction, and every subscription joins one CompositeDisposable that onDestroy
 * disposes.
 */
package com.d2d.mobile.screens.verify_login_otp;

import app.core.PreferredUnitsLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import app.analytics.AnalyticsTracker;
import app.alerts.ApiResultLambda;
import app.analytics.BooleanActionAdapter;
import app.melvotra.DispatchRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.health.rx.HealthViewModel;
import app.login.FunctionConsumer;
import app.format.ObserverCallback;
import app.databinding.VerifyLoginOtpBinding;
import app.dialogs.AppHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import clevertap.UserSignIn;
import helpers.EventMapper;
import app.logging.Logger2;
import app.logging.ErrorLogger;
import app.model.ContactType;
import app.otp.OtpListenerWrapper;
import app.otp.OtpCompletionListener;
import app.otp.OtpTextWatcher;
import sms.SmsReceiver;
import smsretriever.OtpSmsRetriever;
import io.reactivex.rxjava3.core.Observable;
import app.verifyotp.ActivityResultHandler;
import app.verifyotp.OtpClickListener;
import app.verifyotp.VerifyOtpCallback;
import app.verifyotp.VerifyOtpViewModel;
import app.verifyotp.ViewModelSupplier;
import app.verifyotp.ViewStateCallback;
import app.vitals.ViewBindingFactory;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.common.CommonResponse;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;
import com.d2d.mobile.screens.change_password.ChangePasswordActivity;
import com.d2d.mobile.screens.dob_verify.BelmeTorActivity;
import com.d2d.mobile.screens.otp.OtpActivity;
import com.mukesh.OtpView;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.Arrays;


public final class VerifyLoginOtpActivity extends ProviderBaseActivity {
    public static final int $stable = 0;
    /** The same stability marker, as the start screens read it. */
    public static final int initialMode = 0;
    public final ActivityResultLauncher changePasswordLauncher;
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 6));
    /**
     * HealthViewModel supplied lazily by ViewModelSupplier 0; it serves loadConfiguration and
     * getConsentCount.
     */
    public final Lazy configViewModel$delegate = LazyKt.lazy(new ViewModelSupplier(this, 0));
    /**
     * Shown in the description text; it stays empty when the intent has no intentEmailOrPhone
     * extra.
     */
    public String emailOrPhone = "";
    public String inputText = "";
    public LoginResponse loginResponse;
    /**
     * Decides between the email and the phone description; when null, the screen treats the login
     * as a phone login.
     */
    public CommonResponse.InputData loginInputData;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ActivityResultLauncher belmeTorLauncher;
    /**
     * VerifyOtpViewModel from ViewModelSupplier 1; it holds the message and loading LiveData and
     * the resend timer.
     */
    public final Lazy timerViewModel$delegate = LazyKt.lazy(new ViewModelSupplier(this, 1));
    public final ActivityResultLauncher otpLauncher;
    public ActivityResultLauncher launcher;
    /**
     * nextIntent and launcher form a pair: handleFirstLogin and openSecuritySettings set both, and
     * routeLoggedInUser and launchPendingIntent launch nextIntent through launcher only when both
     * are non-null.
     */
    public Intent nextIntent;
    public SmsReceiver smsReceiver;
    public IntentFilter smsIntentFilter;
    public final ActivityResultLauncher securitySettingsLauncher;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so all four
     * launchers are registered here, each with its own ActivityResultHandler index: 1 for
     * belmeTorLauncher, 0 for otpLauncher, 3 for securitySettingsLauncher and 2 for
     * changePasswordLauncher. launchPendingIntent compares launcher identity against these fields.
     */
    public VerifyLoginOtpActivity() {
        ActivityResultLauncher dobLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        this.belmeTorLauncher = dobLauncher;
        ActivityResultLauncher otpResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        this.otpLauncher = otpResultLauncher;
        ActivityResultLauncher securityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));
        this.securitySettingsLauncher = securityLauncher;
        ActivityResultLauncher passwordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
        this.changePasswordLauncher = passwordLauncher;
    }

    public final VerifyLoginOtpBinding getBinding() {
        return (VerifyLoginOtpBinding) this.binding$delegate.getValue();
    }

    public final HealthViewModel getConfigViewModel() {
        return (HealthViewModel) this.configViewModel$delegate.getValue();
    }

    public final VerifyOtpViewModel getTimerViewModel() {
        return (VerifyOtpViewModel) this.timerViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen-view analytics event is sent only when AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("OTP Screen Viewed");
        }
        setContentView(getBinding().root);
        boolean flagsEnabled = AppFlags.enabled;
        LinearLayoutCompat root = getBinding().root;
        AppUtils.hideKeyboardForView(root);
        LinearLayoutCompat root2 = getBinding().root;
        AppUtils.setTouchToHideKeyboard(root2);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("intentEmailOrPhone")) {
                this.emailOrPhone = String.valueOf(intent.getStringExtra("intentEmailOrPhone"));
            }
            if (intent.hasExtra("intentLoginWithOtpObject")) {
                // The caller must put a CommonResponse.InputData under this key; the cast fails
                // with ClassCastException for any other Serializable.
                this.loginInputData = (CommonResponse.InputData) intent.getSerializableExtra("intentLoginWithOtpObject");
            }
        }
        setToolbar();
        setTitleText(0, AppUtils.getLabel(this, "enter_otp"));
        displayBack();
        setRightMenuEnabled(true);
        final VerifyLoginOtpBinding binding = getBinding();
        binding.tvVerificationTitle.setText(AppUtils.getLabel(this, "verification_code"));
        binding.tvResendOtp.setText(AppUtils.getLabel(this, "resend_otp"));
        binding.btnOtpVerify.setText(AppUtils.getLabel(this, "str_continue"));
        TextView usePasswordText = binding.tvUsePasswordToLogin;
        usePasswordText.setText(AppUtils.getLabel(this, "use_password_to_sign_in"));
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, so the use-password text is drawn underlined.
        usePasswordText.setPaintFlags(8);
        CommonResponse.InputData inputData = this.loginInputData;
        boolean isEmailLogin;
        if (inputData != null) {
            Integer loginType = inputData.getLoginType();
            int type = ContactType.EMAIL.getType();
            // Counts as an email login only when loginType is non-null and equals
            // ContactType.EMAIL's type; a null loginInputData or a null loginType selects the
            // phone branch.
            isEmailLogin = loginType != null && loginType.intValue() == type;
        } else {
            isEmailLogin = false;
        }
        // Starts empty: the email branch reuses this empty string as its fallback label, and the
        // phone branch fills it only when a country code exists.
        String countryPrefix = "";
        TextView descText = binding.tvVerificationInfo;
        if (isEmailLogin) {
            CommonResponse.InputData current = this.loginInputData;
            String registeredLabel = (current != null ? Intrinsics.areEqual(current.isPhoneExist(), Boolean.TRUE) : false)
                    ? AppUtils.getLabel(this, "registered_phone") : countryPrefix;
            String description = String.format("%s %s %s",
                    Arrays.copyOf(new Object[]{AppUtils.getLabel(this, "verification_login_otp_desc").concat("\n"),
                    "\u2022 " + this.emailOrPhone + " \n", registeredLabel}, 3));
            descText.setText(description);
        } else {
            CommonResponse.InputData current = this.loginInputData;
            String registeredLabel = (current != null ? Intrinsics.areEqual(current.isEmailExist(), Boolean.TRUE) : false)
                    ? AppUtils.getLabel(this, "registered_email") : "";
            CommonResponse.InputData current2 = this.loginInputData;
            String countryCode;
            if (current2 != null) {
                countryCode = current2.getCountryCode();
            } else {
                countryCode = null;
            }
            // A non-empty code gets a trailing space, so "+1" and "5550100" show as "+1 5550100"
            // on the bullet line; a null or empty code leaves the number alone.
            if (countryCode != null && countryCode.length() != 0) {
                CommonResponse.InputData current3 = this.loginInputData;
                countryPrefix = (current3 != null ? current3.getCountryCode() : null) + " ";
            }
            String description = String.format("%s %s %s",
                    Arrays.copyOf(new Object[]{AppUtils.getLabel(this, "verification_login_otp_desc").concat("\n"),
                    "\u2022 " + countryPrefix + this.emailOrPhone + " \n", registeredLabel}, 3));
            descText.setText(description);
        }
        final VerifyLoginOtpBinding binding2 = getBinding();
        LiveData liveData = getTimerViewModel().messageLiveData;
        ViewStateCallback viewStateCallback = new ViewStateCallback(binding2, 0);
        // Both timer view model streams are bound to the layout through ViewStateCallback variants
        // 0 and 1, with this activity as lifecycle owner.
        liveData.observe(this, new ObserverCallback(viewStateCallback, 11));
        LiveData liveData2 = getTimerViewModel().loadingLiveData;
        ViewStateCallback viewStateCallback2 = new ViewStateCallback(binding2, 1);
        liveData2.observe(this, new ObserverCallback(viewStateCallback2, 11));
        final VerifyLoginOtpBinding binding3 = getBinding();
        // OtpClickListener indices: 0 on the use-password text, 1 on the verify button, 2 on the
        // resend text.
        binding3.tvUsePasswordToLogin.setOnClickListener(new OtpClickListener(this, 0));
        OtpCompletionListener completionListener = new OtpCompletionListener(binding3.btnOtpVerify);
        OtpView otpView = binding3.otpView;
        otpView.setOtpCompletionListener(completionListener);
        // The completion listener and the text watcher both get the verify button, so the state of
        // the OTP input drives it.
        otpView.addTextChangedListener(new OtpTextWatcher(binding3.otpView, binding3.btnOtpVerify));
        binding3.btnOtpVerify.setOnClickListener(new OtpClickListener(this, 1));
        binding3.tvResendOtp.setOnClickListener(new OtpClickListener(this, 2));
        // Starts the SMS Retriever session; its SMS_RETRIEVED broadcast reaches the receiver built
        // below once onResume registers it.
        new OtpSmsRetriever(this).startRetriever();
        this.smsIntentFilter = new IntentFilter();
        this.smsIntentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        SmsReceiver smsReceiver = new SmsReceiver();
        this.smsReceiver = smsReceiver;
        // Received messages are handed to OtpListenerWrapper variant 2, which holds this activity.
        smsReceiver.listener = new OtpListenerWrapper(this, 2);
    }

    @Override
    public final void onDestroy() {
        this.smsReceiver = null;
        // The resend timer lives in the view model, so it is cancelled here explicitly; disposing
        // then stops in-flight subscriptions before their callbacks can touch the destroyed
        // screen.
        CountDownTimer countDownTimer = getTimerViewModel().resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(this.smsReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flags overload exists from API 26; flag 2 is Context.RECEIVER_EXPORTED, and the
        // permission limits senders to holders of the Play services SEND permission.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(this.smsReceiver, this.smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else {
            registerReceiver(this.smsReceiver, this.smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    /**
     * Subscribes with VerifyOtpCallback 2 for the configuration result and VerifyOtpCallback 3 for
     * stream errors, keeping the subscription in the activity's disposables. The catch only sees
     * exceptions thrown while building or subscribing.
     */
    public static final void callMobileConfiguration(VerifyLoginOtpActivity verifyLoginOtpActivity) {
        try {
            Observable configurationSource = verifyLoginOtpActivity.getConfigViewModel().loadConfiguration();
            FunctionConsumer functionConsumer = new FunctionConsumer(new VerifyOtpCallback(verifyLoginOtpActivity, 2), 26);
            VerifyOtpCallback errorCallback = new VerifyOtpCallback(verifyLoginOtpActivity, 3);
            Disposable subscription = configurationSource.subscribe(functionConsumer, new FunctionConsumer(errorCallback, 27));
            CompositeDisposable disposableGroup = verifyLoginOtpActivity.disposables;
            disposableGroup.add(subscription);
        } catch (Exception e) {
            boolean flagsEnabled = AppFlags.enabled;
            ErrorLogger.logError(e, "callMobileConfiguration error: ", e, "VerifyOtpActivity");
        }
    }

    /**
     * BooleanActionAdapter(false, 0) is the subscribe function of a new Observable; results go to
     * the shared patientDevicesHandler and errors to patientDevicesErrorHandler, while the
     * subscription still joins this activity's disposables.
     */
    public static final void callPatientDevices(VerifyLoginOtpActivity verifyLoginOtpActivity) {
        try {
            BooleanActionAdapter request = new BooleanActionAdapter(false, 0);
            Observable source = Observable.create(request);
            ApiResultLambda successCallback = ApiResultLambda.patientDevicesHandler;
            FunctionConsumer onSuccess = new FunctionConsumer(successCallback, 0);
            ApiResultLambda errorCallback = ApiResultLambda.patientDevicesErrorHandler;
            Disposable subscription = source.subscribe(onSuccess, new FunctionConsumer(errorCallback, 1));
            CompositeDisposable disposableGroup = verifyLoginOtpActivity.disposables;
            disposableGroup.add(subscription);
        } catch (Exception e) {
            boolean flagsEnabled = AppFlags.enabled;
            ErrorLogger.logError(e, "callPatientDevices error: ", e, "VerifyOtpActivity");
        }
    }

    /**
     * Does nothing unless both nextIntent and launcher are set, which is the state
     * handleFirstLogin and openSecuritySettings leave them in.
     */
    public static final void launchPendingIntent(VerifyLoginOtpActivity verifyLoginOtpActivity) {
        if (verifyLoginOtpActivity.nextIntent != null) {
            ActivityResultLauncher activityResultLauncher = verifyLoginOtpActivity.launcher;
            if (activityResultLauncher != null) {
                boolean isChangePassword = Intrinsics.areEqual(activityResultLauncher, verifyLoginOtpActivity.changePasswordLauncher);
                ActivityResultLauncher otpResultLauncher = verifyLoginOtpActivity.otpLauncher;
                if (!isChangePassword) {
                    Intrinsics.areEqual(activityResultLauncher, otpResultLauncher);
                }
                // Only the OTP launcher is never relaunched from here
                if (!Intrinsics.areEqual(activityResultLauncher, otpResultLauncher)) {
                    ActivityResultLauncher activityResultLauncher2 = verifyLoginOtpActivity.launcher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(verifyLoginOtpActivity.nextIntent, null);
                    }
                }
            }
        }
    }

    /**
     * Order matters: patient accounts are refused first, then unverified contacts, then the
     * temporary-password state. Every exit from the routing block falls through to the
     * pending-launch step at the end.
     */
    public static final void routeLoggedInUser(VerifyLoginOtpActivity verifyLoginOtpActivity) {
        LoginResponse loginResponse = verifyLoginOtpActivity.loginResponse;
        LoginData inputData;
        String userType;
        if (loginResponse != null && (inputData = loginResponse.getInputData()) != null) {
            userType = inputData.getUser_type();
        } else {
            userType = null;
        }
        routing:
        {
            // Case-insensitive match; a null user type (no response or no input data) is not
            // "patient" and takes this branch.
            if (!StringsKt.equals(userType, "patient", true)) {
                LoginResponse loginResponse2 = verifyLoginOtpActivity.loginResponse;
                if (loginResponse2 != null) {
                    LoginData inputData2 = loginResponse2.getInputData();
                    if (inputData2 != null) {
                        // An unverified email or phone sends the user to the OTP screen first
                        contactVerified:
                        {
                            if (inputData2.isEmailVerified() != null) {
                                Boolean isTrue = Boolean.TRUE;
                                if (Intrinsics.areEqual(inputData2.isEmailVerified(), isTrue)) {
                                    String emailId = inputData2.getEmail_id();
                                    if (emailId != null && emailId.length() != 0) {
                                        break contactVerified;
                                    }
                                }
                                if (inputData2.isPhoneNoVerified() != null) {
                                    if (Intrinsics.areEqual(inputData2.isPhoneNoVerified(), isTrue)) {
                                        String phone1 = inputData2.getPhone1();
                                        if (phone1 != null && phone1.length() != 0) {
                                            break contactVerified;
                                        }
                                    }
                                    // OtpActivity receives isSendOtp true and this screen
                                    // finishes; the pending-launch tail below still runs
                                    // afterwards.
                                    Intent intent = new Intent(verifyLoginOtpActivity, OtpActivity.class);
                                    intent.putExtra("isSendOtp", true);
                                    verifyLoginOtpActivity.startActivity(intent);
                                    verifyLoginOtpActivity.finish();
                                    break routing;
                                }
                            }
                        }
                        LoginResponse loginResponse3 = verifyLoginOtpActivity.loginResponse;
                        LoginData inputData3;
                        // Two cases call handleFirstLogin: a non-temporary unexpired password and
                        // a temporary unexpired one. A temporary expired password shows the
                        // temporary_password_info dialog instead.
                        boolean notTemporary = loginResponse3 != null && (inputData3 = loginResponse3.getInputData()) != null
                                && !inputData3.isTemporaryPassword();
                        if (notTemporary) {
                            LoginResponse loginResponse4 = verifyLoginOtpActivity.loginResponse;
                            LoginData inputData4;
                            boolean notExpired = loginResponse4 != null && (inputData4 = loginResponse4.getInputData()) != null
                                    && !inputData4.isTemporaryPasswordExpired();
                            if (notExpired) {
                                verifyLoginOtpActivity.handleFirstLogin();
                                break routing;
                            }
                        }
                        LoginResponse loginResponse5 = verifyLoginOtpActivity.loginResponse;
                        LoginData inputData5;
                        boolean temporary = loginResponse5 != null && (inputData5 = loginResponse5.getInputData()) != null
                                && inputData5.isTemporaryPassword();
                        if (temporary) {
                            LoginResponse loginResponse6 = verifyLoginOtpActivity.loginResponse;
                            LoginData inputData6;
                            boolean expired = loginResponse6 != null && (inputData6 = loginResponse6.getInputData()) != null
                                    && inputData6.isTemporaryPasswordExpired();
                            if (expired) {
                                boolean flagsEnabled = AppFlags.enabled;
                                AppHelper.showMessageDialog(verifyLoginOtpActivity, AppUtils.getLabel(verifyLoginOtpActivity, "error"),
                                        AppUtils.getLabel(verifyLoginOtpActivity, "temporary_password_info"));
                                break routing;
                            }
                        }
                        LoginResponse loginResponse7 = verifyLoginOtpActivity.loginResponse;
                        LoginData inputData7;
                        boolean stillTemporary = loginResponse7 != null && (inputData7 = loginResponse7.getInputData()) != null
                                && inputData7.isTemporaryPassword();
                        if (stillTemporary) {
                            LoginResponse loginResponse8 = verifyLoginOtpActivity.loginResponse;
                            LoginData inputData8;
                            boolean stillValid = loginResponse8 != null && (inputData8 = loginResponse8.getInputData()) != null
                                    && !inputData8.isTemporaryPasswordExpired();
                            if (stillValid) {
                                verifyLoginOtpActivity.handleFirstLogin();
                            }
                        }
                    }
                }
            } else {
                boolean flagsEnabled = AppFlags.enabled;
                String label = AppUtils.getLabel(verifyLoginOtpActivity, "wrongPatientUser");
                AppHelper.showMessageDialog(verifyLoginOtpActivity, AppUtils.getLabel(verifyLoginOtpActivity, "error"), label);
            }
        }
        // Runs after every routing exit and launches any pair that handleFirstLogin has just set,
        // for example the BelmeTorActivity intent through belmeTorLauncher.
        Intent intent2 = verifyLoginOtpActivity.nextIntent;
        if (intent2 != null) {
            ActivityResultLauncher activityResultLauncher = verifyLoginOtpActivity.launcher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent2, null);
            }
        }
    }

    public final void openSecuritySettings() {
        // Saves is_login as TRUE before building the security-settings intent, which also carries
        // is_from_otp.
        Logger2.saveFlag("is_login", Boolean.TRUE);
        this.nextIntent = new Intent(this, SecuritySettingsActivity.class);
        // By Intent flag rules, REORDER_TO_FRONT brings an already running
        // SecuritySettingsActivity in the task forward instead of starting another one.
        this.nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Intent intent = this.nextIntent;
        if (intent != null) {
            intent.putExtra("is_from_otp", true);
        }
        ActivityResultLauncher activityResultLauncher = this.securitySettingsLauncher;
        // Unlike handleFirstLogin, this method launches immediately; it also records the launcher
        // so that launchPendingIntent can launch the same intent again.
        this.launcher = activityResultLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(this.nextIntent, null);
        }
    }

    /**
     * When isFirstLogin is TRUE, the method leaves the BelmeTorActivity intent and
     * belmeTorLauncher pending for the caller and returns; when it is null or FALSE, control
     * continues to proceedToHome.
     */
    public final void handleFirstLogin() {
        LoginResponse loginResponse = this.loginResponse;
        Boolean isFirstLogin = null;
        LoginData inputData;
        Boolean firstLoginFlag;
        if (loginResponse != null && (inputData = loginResponse.getInputData()) != null) {
            firstLoginFlag = inputData.isFirstLogin();
        } else {
            firstLoginFlag = null;
        }
        if (firstLoginFlag != null) {
            LoginResponse loginResponse2 = this.loginResponse;
            if (loginResponse2 != null) {
                LoginData inputData2 = loginResponse2.getInputData();
                if (inputData2 != null) {
                    isFirstLogin = inputData2.isFirstLogin();
                }
            }
            if (isFirstLogin) {
                // The DOB screen is launched later through the pending launcher
                this.nextIntent = new Intent(this, BelmeTorActivity.class);
                this.launcher = this.belmeTorLauncher;
                try {
                    // The first-login event carries the current date-time; if analytics throws,
                    // the error is logged and the pending pair stays set.
                    if (AppApplication.domainHelper != null) {
                        String timestamp = AppUtils.getCurrentDateTime();
                        AnalyticsTracker.pushEvent("User Login First Time", EventMapper.toMap(new UserSignIn(timestamp)));
                    }
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError("checkForDobVerification error: ", e, "VerifyOtpActivity");
                    return;
                }
            }
        }
        proceedToHome();
    }

    public final void proceedToHome() {
        try {
            LoginResponse loginResponse = this.loginResponse;
            if (loginResponse != null) {
                LoginData inputData = loginResponse.getInputData();
                // A temporary unexpired password opens ChangePasswordActivity and finishes this
                // screen; every other case stores units and dispatches the labels step.
                if (inputData != null && inputData.isTemporaryPassword()) {
                    LoginResponse loginResponse2 = this.loginResponse;
                    LoginData inputData2;
                    boolean notExpired = loginResponse2 != null && (inputData2 = loginResponse2.getInputData()) != null
                            && !inputData2.isTemporaryPasswordExpired();
                    if (notExpired) {
                        startActivity(new Intent(this, ChangePasswordActivity.class));
                        finish();
                        return;
                    }
                }
            }
            // the units the app ships, stored as the password sign-in stores them (LoginActionTask)
            PreferredUnitsLoader.insertUnitMeasurements();
            try {
                // If scheduling throws, progress is hidden and this screen's own intent is
                // launched through whichever launcher is set, if any.
                runOnUiThread(new DispatchRunnable(25, this));
            } catch (Exception e) {
                hideProgress();
                ActivityResultLauncher activityResultLauncher = this.launcher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(getIntent(), null);
                }
            }
        } catch (Exception e) {
            // Logs any failure, including one from insertUnitMeasurements, and leaves the screen
            // as it is.
            boolean flagsEnabled = AppFlags.enabled;
            AppUtils.logException(e);
        }
    }

    /** This screen's subscriptions (the name the labels step, DispatchRunnable 25, adds to). */
    public final CompositeDisposable getCompositeDisposable() {
        // This is the same instance that onDestroy disposes, so anything added through it stops
        // with this screen.
        return this.disposables;
    }

    /**
     * The labels of the user's language are in: the mandatory consents still to sign are counted, as the password
     * sign-in counts them, and VerifyOtpCallback 4 opens the consents screen or the security settings that end the
     * sign-in (kind 5, a failed count, opens the settings too).
     */
    public final void onLabelsLoaded(Object labels) {
        // observeOn(mainThread) delivers the count, or a failure, to VerifyOtpCallback 4 or 5 on
        // the UI thread; the subscription joins the disposables that onDestroy clears.
        this.disposables.add(getConfigViewModel().getConsentCount(this).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new FunctionConsumer(new VerifyOtpCallback(this, 4), 2), new FunctionConsumer(new VerifyOtpCallback(this, 5), 3)));
    }
}
