/*
 * Runs the sign-in screen. It inflates the form, wires click and touch handlers, observes the view
 * models, and combines email and password edits into one validation stream; intent extras can
 * prefill the email or show a session-expired dialog. After sign-in, handleLoginResponse reads
 * loginResponse, which must be set first, and routes to OTP, password change, first-login, consent
 * or two-factor steps. The next screen and its launcher are kept together in pendingIntent and
 * pendingLauncher and launched later. Every network subscription goes into compositeDisposable,
 * which is disposed in onDestroy. A hidden tap counter on the logo opens a domain dialog, and
 * onValue stores a picked domain and restarts from SplashActivity.
 */
package com.d2d.mobile.screens.login_screen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.alerts.ApiResultLambda
import app.analytics.AnalyticsTracker
import app.analytics.BooleanActionAdapter
import app.callbacks2.DialogDismissListener
import app.callbacks2.LanguageCodeHandler
import app.background.ClickDispatcher
import app.common.ActivityUiRunnable
import app.common.AppFlags
import app.common.AppUtils
import app.common.ProviderBaseActivity
import app.config.BuildSettings
import app.core.DomainConfig
import app.databinding.LoginFormBinding
import app.changepassword.EditorActionListener
import app.format.ObserverCallback
import clevertap.UserSignIn
import app.form.LoginFormCombiner
import app.functions.CombineFunctionAdapter
import app.health.rx.HealthViewModel
import app.language.LanguageRepository
import app.logging.Logger2
import app.dialogs.AppHelper
import app.login.ActivityResultHandler
import app.login.FunctionConsumer
import app.login.LoginActionTask
import app.login.LoginApplablesCallback
import app.login.LoginClickListener
import app.login.LoginErrorHandler
import app.login.LoginViewListener
import app.login.LoginViewModel
import app.login.LoginViewModelSupplier
import app.recycler.ValueConsumer
import app.screen.DefaultLimits
import app.session.AppSession
import helpers.EventMapper
import app.validation.FieldValidator
import com.d2d.mobile.AppApplication
import com.jakewharton.rxbinding4.widget.textChanges
import com.d2d.mobile.model.dynamic_domain.DynamicDomain
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportActivity
import com.d2d.mobile.screens.change_password.ChangePasswordActivity
import com.d2d.mobile.screens.dob_verify.BelmeTorActivity
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity
import com.d2d.mobile.screens.otp.OtpActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.d2d.mobile.screens.two_fa.TwoFaActivity
import com.mdstelehealth.provider.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Arrays
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LoginActivity : ProviderBaseActivity(), View.OnTouchListener, ValueConsumer {

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }

    /* Injections */

    val binding by lazy(LazyThreadSafetyMode.NONE) { LoginFormBinding.inflate(layoutInflater) }
    /**
     * Each lazy resolves on its first .value and stays cached after that. Every supplier gets this
     * activity and a different index. Values are cast where they are read (HealthViewModel,
     * LoginViewModel, LanguageRepository), so a supplier that returns another type throws
     * ClassCastException at that read, not here.
     */
    val viewModelLazy = lazy(LoginViewModelSupplier(this, 3))
    val consentManagerLazy = lazy(LoginViewModelSupplier(this, 1))
    val languageRepositoryLazy = lazy(LoginViewModelSupplier(this, 2))
    val appConfigLazy = lazy(LoginViewModelSupplier(this, 0))

    val viewModel: HealthViewModel
        get() = viewModelLazy.value as HealthViewModel

    val consentManager: LoginViewModel
        get() = consentManagerLazy.value as LoginViewModel

    /* Properties */

    @JvmField
    var emailOrPhone = ""
    /**
     * Counts ACTION_DOWN touches on the logo in onTouch; the dialog opens only when the count
     * equals maxTapCount exactly.
     */
    var tapCount = 0
    val maxTapCount = 10
    @JvmField
    var statusCode = 0
    @JvmField
    var isActive: Boolean = true
    @JvmField
    var isLoginInProgress = false
    /**
     * Holds the next screen to open. It is paired with pendingLauncher, which says which launcher
     * starts it. handleFirstLogin and openSecuritySettings fill both, and handleLoginResponse and
     * launchPendingIntent read them.
     */
    @JvmField
    var pendingIntent: Intent? = null
    /**
     * Read by handleLoginResponse, handleFirstLogin and checkTemporaryPassword. If it is null,
     * handleLoginResponse finds no inputData and only launches a pending intent.
     */
    @JvmField
    var loginResponse: LoginResponse? = null
    @JvmField
    var languageData: ArrayList<*> = ArrayList<Any>()

    /** Set when the user picks a language on this screen; the picked code is kept in languageCode. */
    @JvmField
    var languageChanged = false
    @JvmField
    var languageCode = ""
    /**
     * Kept so onStop can find and dismiss the session-expired alert shown by handleIntentData.
     */
    var dialog: AlertDialog? = null
    /**
     * The form-validation subscription is held apart from compositeDisposable and disposed on its
     * own in onDestroy.
     */
    var subscription: Disposable? = null

    /**
     * Disposing the composite in onDestroy disposes every subscription added to it, so no result
     * reaches a destroyed screen.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()
    @JvmField
    var pendingLauncher: ActivityResultLauncher<Intent>? = null


    /* Activity Result Launchers */

    val belmeTorLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1)
    )

    /**
     * Like belmeTorLauncher, each launcher is registered in a field initializer, which runs before
     * onCreate. AndroidX requires registration before the activity is STARTED, so moving these
     * calls into a later callback would throw. The handlers share this activity and differ only by
     * index: fallback 0, belmeTor 1, twoFa 2, securitySettings 3.
     */
    val fallbackLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0)
    )

    val securitySettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3)
    )

    /**
     * twoFaLauncher and fallbackLauncher are the two launchers that launchPendingIntent refuses to
     * relaunch.
     */
    val twoFaLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2)
    )


    /* Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Firebase Analytics */
        if (AppApplication.domainHelper != null) {
            // The screen-view event is sent only when AppApplication.domainHelper is non-null.
            AnalyticsTracker.validateEvent("Login Screen Viewed")
        }

        /* Window Configuration */
        AppFlags.IS_ACTIVITY_ALIVE = true
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // This is the first read of binding, so the layout is inflated here.
        // LazyThreadSafetyMode.NONE relies on binding being touched only from the main thread.
        setContentView(binding.root)

        /* Root View Setup */
        AppUtils.hideKeyboardForView(binding.root)
        AppUtils.setTouchToHideKeyboard(binding.root)


        /* Setup UI */
        if (BuildSettings.current.showDefaultDomains) {
            binding.tvDefaultDomains.visibility = View.VISIBLE
        } else {
            binding.tvDefaultDomains.visibility = View.GONE
        }
        // Routes logo touches to this activity's onTouch, which drives the hidden domain-dialog
        // counter.
        binding.ivLogo.setOnTouchListener(this)
        binding.ivMdLogo.text = resources.getString(R.string.app_name)
        binding.svLoginHeader.visibility = View.GONE


        /* Load Language Data */
        fetchLanguageData()

        /* Click Listeners */
        val b = binding
        // The small integers select the action each shared listener performs. LoginViewListener is
        // built with (this, b) for login and (b, this) for the password toggle, so the two calls
        // use different constructors.
        b.loginCancelButton.setOnClickListener(LoginClickListener(this, 0))
        b.btnLogin.setOnClickListener(LoginViewListener(this, b))
        b.ivPasswordVisibility.setOnClickListener(LoginViewListener(b, this))
        b.tvLanguageLabel.setOnClickListener(LoginClickListener(this, 1))
        b.tvGetStarted.setOnClickListener(LoginClickListener(this, 2))
        // Handles the keyboard action on the password field; applyLabels sets that action's label
        // for IME_ACTION_SEND.
        b.etPassword.setOnEditorActionListener(EditorActionListener(9, b))

        /* ViewModels */
        setupViewModels()

        /* Form Validation */
        setupFormValidation()

        /* Handle Intent Data */
        handleIntentData()
    }

    override fun onDestroy() {
        // The standalone subscription and the composite are both disposed before super.onDestroy.
        subscription?.dispose()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Labels are re-read on every resume, so a language changed elsewhere shows when the user
        // returns.
        AppFlags.IS_ACTIVITY_ALIVE = true
        applyLabels()
    }

    override fun onStop() {
        super.onStop()
        // Dismissing the dialog here keeps it from staying attached to a screen that is no longer
        // visible.
        if (dialog != null && dialog!!.isShowing()) {
            dialog?.dismiss()
        }
    }

    override fun onValue(data: Any) {
        // data must be a DynamicDomain, or the cast throws. Its id is stored under
        // "selected_domain", the same key onTouch reads to name the current domain.
        Logger2.saveValue((data as DynamicDomain).id, "selected_domain")

        AppSession.reset()

        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP removes any activities above an existing SplashActivity in the task, so the
        // app restarts from the splash with the new domain.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Both LiveData observers are tied to this activity's lifecycle, so LiveData removes them on
     * destroy. The Rx consent events have no such lifecycle link and are added to
     * compositeDisposable instead.
     */
    private fun setupViewModels() {
        /* Health ViewModel */
        viewModel.statusLiveData.observe(this, ObserverCallback(LoginErrorHandler(this, 7), 17))
        viewModel.errorLiveData.observe(this, ObserverCallback(LoginErrorHandler(this, 8), 17))

        /* Login ViewModel */
        val consentSubscription = consentManager.validationEvents
            .subscribe(FunctionConsumer(LoginErrorHandler(this, 9), 4))
        compositeDisposable.add(consentSubscription)
    }

    private fun setupFormValidation() {
        val formBinding = binding
        // Skips the initial value of each field and combines the latest email and password input
        val emailChanges = FieldValidator.validateField(1, formBinding.etEmailOrPhone.textChanges().skip(1))
        // textChanges emits the field's current text on subscribe; skip(1) drops it, so only edits
        // reach the validators. Because this runs before handleIntentData, a prefilled email
        // arrives as an edit.
        val passwordChanges = FieldValidator.validateField(2, formBinding.etPassword.textChanges().skip(1))
        val formCombiner = LoginFormCombiner(14, formBinding)
        val sources = Arrays.asList(emailChanges, passwordChanges)
        val combineFunction = CombineFunctionAdapter(13, formCombiner)
        // combineLatest calls the combine function only after both validated streams have emitted
        // at least once, and then again on every later emission from either stream.
        val combined = Observable.combineLatest(sources, combineFunction)
        subscription = combined.subscribe(FunctionConsumer(ApiResultLambda.booleanResultHandler, 1))
    }

    private fun handleIntentData() {
        val intent = getIntent()
        if (intent != null) {
            if (intent.hasExtra("intentEmailOrPhone")) {
                val data = intent.getStringExtra("intentEmailOrPhone").toString()
                binding.etEmailOrPhone.setText(data)
            }

            /* Session Expired Dialog */
            if (intent.hasExtra("session_expired") && intent.hasExtra("no_practice")) {
                // Both extras together show the no_practice_logout message. session_expired alone
                // shows session_expired_desc. no_practice alone shows nothing.
                dialog = AppHelper.showAlertDialog(
                    this, AppUtils.getLabel(this, "session_expired_title"),
                    AppUtils.getLabel(this, "no_practice_logout"),
                    AppUtils.getLabel(this, "ok"), DialogDismissListener(24)
                )
            } else if (intent.hasExtra("session_expired")) {
                dialog = AppHelper.showAlertDialog(
                    this, AppUtils.getLabel(this,
                        "session_expired_title"), AppUtils.getLabel(
                        this, "session_expired_desc"), AppUtils.getLabel(this, "ok"),
                    DialogDismissListener(25)
                )
            }
        }
    }

    /**
     * The public single-View signature is the form that android:onClick in a layout requires.
     */
    fun forgetClick(view: View) {
        Logger2.logDebug("LoginActivity", "forgetClick view: $view")

        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    fun supportClick(view: View) {
        Logger2.logDebug("LoginActivity", "supportClick view: $view")

        startActivity(Intent(this, SupportActivity::class.java))
    }

    /* Data Fetching */

    fun fetchLanguageData() {
        // The try block catches only exceptions thrown while building or subscribing. Stream
        // errors go to the second consumer, ApiResultLambda.languageErrorHandler. A successful
        // result is handled by LoginErrorHandler index 6.
        try {
            val subscription = (languageRepositoryLazy.value as LanguageRepository).getLanguageData()
                .subscribe(
                    FunctionConsumer(LoginErrorHandler(this, 6), 29),
                    FunctionConsumer(ApiResultLambda.languageErrorHandler, 0)
                )
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            Logger2.logError("LoginActivity", "getLanguageData error: $e")
        }
    }

    fun fetchLanguageCode(languageId: Int) {
        try {
            // This mutable box shadows the languageCode field, so only LanguageCodeHandler reads
            // or writes it. A box is used so the callback can replace its "" starting value.
            val languageCode = Ref.ObjectRef<String>()
            languageCode.element = ""

            val subscription = viewModel.getLanguageCode(languageId)
                .subscribe(
                    FunctionConsumer(LanguageCodeHandler(languageCode, 15, this), 11),
                    FunctionConsumer(LoginErrorHandler(this, 5), 12)
                )
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            Logger2.logError("LoginActivity", "getLanguageCode error: $e")
        }
    }

    fun callPatientDevices() {
        try {
            // BooleanActionAdapter is passed directly instead of going through the view model,
            // and its result is handled by shared ApiResultLambda handlers.
            val subscription = Observable.create(BooleanActionAdapter(false, 0))
                .subscribe(
                    FunctionConsumer(ApiResultLambda.patientDevicesHandler, 21),
                    FunctionConsumer(ApiResultLambda.patientDevicesErrorHandler, 22)
                )
            // Added to the composite so onDestroy also stops this stream.
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            Logger2.logError("LoginActivity", "callPatientDevices error: $e")
        }
    }

    fun fetchAppLabels(language: String, deviceId: String) {
        try {
            // The deviceId argument is passed unchanged to LoginApplablesCallback index 0. For
            // example, changeLanguage(code, "from_intent") puts "from_intent" into that slot.
            val subscription = viewModel.loadLanguage(language)
                .subscribe(
                    FunctionConsumer(LoginApplablesCallback(this, deviceId, 0), 7),
                    FunctionConsumer(LoginErrorHandler(this, 0), 8)
                )
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            Logger2.logError("LoginActivity", "callAppLabels error: $e")
            AppUtils.logThrowable(e)
        }
    }

    fun callMobileConfiguration() {
        try {
            // Success and failure both go to LoginErrorHandler, as indexes 1 and 2, so one handler
            // class serves both outcomes.
            val subscription = viewModel.loadConfiguration()
                .subscribe(
                    FunctionConsumer(LoginErrorHandler(this, 1), 17),
                    FunctionConsumer(LoginErrorHandler(this, 2), 18)
                )
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            Logger2.logError("LoginActivity", "callMobileConfiguration error: $e")
        }
    }


    /* Label Management */

    fun applyLabels() {
        val b = binding

        /* Support Link */
        val spannableString = SpannableString(AppUtils.getLabel(this, "support"))
        // The span covers offsets 0 to length, so the whole support label is underlined; an empty
        // label gives an empty span.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.tvSupport.setText(spannableString)

        /* Login Form Labels */
        b.tvSignIn.setText(AppUtils.getLabel(this, "log_in"))
        b.tvPassword.setText(AppUtils.getLabel(this, "password"))
        b.tvForgotPassword.setText(AppUtils.getLabel(this, "forgot_password"))
        b.tvGetStarted.setText(AppUtils.getLabel(this, "sign_up"))
        b.tvSignUpLabel.setText(AppUtils.getLabel(this, "member"))
        b.tvEmailOrPhone.setText(AppUtils.getLabel(this, "email_phone"))
        b.btnLogin.setText(AppUtils.getLabel(this, "log_in"))
        b.loginCancelButton.setText(AppUtils.getLabel(this, "cancel"))
        b.etEmailOrPhone.setHint(AppUtils.getLabel(this, "email_phone_place"))
        b.etPassword.setHint(AppUtils.getLabel(this, "password_place"))
        // The password keyboard's send key shows the "log_in" label, matching the login button.
        b.etPassword.setImeActionLabel(AppUtils.getLabel(this, "log_in"), EditorInfo.IME_ACTION_SEND)

        /* Header Labels */
        b.tvLanguageLabel.setText(AppUtils.getLabel(this, "languages"))

        /* Version Info */
        b.txtVersion.setText(AppUtils.getVersionWithDomain(this))
        b.txtAppVersion.setText(AppUtils.getVersionLabel(this))
    }


    /* Actions */

    fun handleFirstLogin() {
        // Only a non-null true value takes the first-login path. A null or false value falls
        // through to checkTemporaryPassword.
        val firstLogin = loginResponse?.inputData?.isFirstLogin()

        if (firstLogin != null && loginResponse?.inputData?.isFirstLogin()!!) {
            // The intent is only recorded here. handleLoginResponse launches it with
            // belmeTorLauncher after its branch returns.
            pendingIntent = Intent(this, BelmeTorActivity::class.java)
            pendingLauncher = belmeTorLauncher

            /* Analytics */
            try {
                if (AppApplication.domainHelper != null) {
                    val loginTime = AppUtils.getCurrentDateTime()
                    AnalyticsTracker.pushEvent(
                        "User Login First Time",
                        EventMapper.toMap(UserSignIn(loginTime))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            checkTemporaryPassword()
        }
    }

    fun checkTemporaryPassword() {
        try {
            val response = loginResponse
            // The password screen opens only for a temporary, unexpired password, and this screen
            // finishes. Every other case goes to fetchConsentCount. A null inputData makes the !!
            // throw; the catch logs it and neither path runs.
            if (response != null && response.inputData?.isTemporaryPassword()!! &&
                !loginResponse?.inputData?.isTemporaryPasswordExpired()!!) {
                startActivity(Intent(this, ChangePasswordActivity::class.java))
                finish()
            } else {
                fetchConsentCount()
            }
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
    }

    fun handleLoginResponse() {
        AppUtils.hideKeyboard(this)

        // The comparison ignores case, so "Patient" or "PATIENT" also shows the wrongPatientUser
        // dialog. A null user_type does not equal "patient" and takes the first branch.
        if (!loginResponse?.inputData?.user_type.equals("patient", ignoreCase = true)) {
            val inputData = loginResponse?.inputData
            if (inputData != null) {
                /* Email/Phone Verification Check */
                val emailVerified = inputData.isEmailVerified()
                val phoneVerified = inputData.isPhoneNoVerified()
                // OTP is needed only when both flags are non-null and neither contact counts as
                // verified. A contact counts as verified when its flag is true and its value is
                // non-empty. Example: emailVerified true with an empty email_id, and phoneVerified
                // false, gives true. emailVerified false, and phoneVerified true with phone1 set,
                // gives false.
                val needsOtp = emailVerified != null &&
                    !(emailVerified == true && !inputData.email_id.isNullOrEmpty()) &&
                    phoneVerified != null &&
                    !(phoneVerified == true && !inputData.phone1.isNullOrEmpty())

                // The branches run in order: OTP first, then the temporary-password cases. Not
                // temporary and not expired goes to handleFirstLogin. Temporary and expired shows
                // the temporary_password_info error. Temporary and not expired also goes to
                // handleFirstLogin. Not temporary but expired matches no branch.
                if (needsOtp) {
                    val intent = Intent(this, OtpActivity::class.java)
                    intent.putExtra("isSendOtp", true)
                    startActivity(intent)
                    finish()
                } else if (!loginResponse?.inputData?.isTemporaryPassword()!!
                    && !loginResponse?.inputData?.isTemporaryPasswordExpired()!!) {
                    handleFirstLogin()
                } else if (loginResponse?.inputData?.isTemporaryPassword()!! && loginResponse?.inputData?.isTemporaryPasswordExpired()!!) {
                    AppHelper.showMessageDialog(
                        this, AppUtils.getLabel(this, "error"),
                        AppUtils.getLabel(this, "temporary_password_info")
                    )
                } else if (loginResponse?.inputData?.isTemporaryPassword()!! && !loginResponse?.inputData?.isTemporaryPasswordExpired()!!) {
                    handleFirstLogin()
                }
            }
        } else {
            val message = AppUtils.getLabel(this, "wrongPatientUser")
            AppHelper.showMessageDialog(this, AppUtils.getLabel(this, "error"), message)
        }

        // This runs after every branch above, so a pending screen set earlier (such as
        // BelmeTorActivity from handleFirstLogin) is launched once the branch finishes. If
        // pendingIntent was never set, nothing is launched.
        val intent = pendingIntent
        if (intent != null) {
            pendingLauncher?.launch(intent, null)
        }
    }

    fun checkTwoFactor() {
        // Neither two-factor flag set sends the user to security settings. Otherwise the code
        // screen opens.
        if (!Logger2.getFlag("pref_twofa_email", false) && !Logger2.getFlag("pref_twofa_sms", false)) {
            openSecuritySettings()
        } else {
            val intent = Intent(this, TwoFaActivity::class.java)
            // the code screen sends the code by the user's method at once (1 email, 0 SMS)
            intent.putExtra("isFromVerify", if (Logger2.getFlag("pref_twofa_email", false)) 1 else 0)
            twoFaLauncher.launch(intent, null)
        }
    }

    fun openSecuritySettings() {
        // Unlike handleFirstLogin, this launches at once as well as recording the pair as pending.
        Logger2.saveFlag("is_login", true)
        pendingIntent = Intent(this, SecuritySettingsActivity::class.java)
        // REORDER_TO_FRONT brings an existing SecuritySettingsActivity forward instead of stacking
        // a new one.
        pendingIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        pendingIntent?.putExtra("is_from_otp", true)
        pendingLauncher = securitySettingsLauncher
        securitySettingsLauncher.launch(pendingIntent, null)
    }

    // Launches the pending screen unless it is handled by the two-factor or fallback launcher
    fun launchPendingIntent() {
        // The launchers are compared to the stored fields. For example, a pending BelmeTor intent
        // with belmeTorLauncher launches, and one paired with fallbackLauncher does nothing.
        if (pendingIntent != null && pendingLauncher != null && !(pendingLauncher == twoFaLauncher || pendingLauncher == fallbackLauncher)) {
            pendingLauncher?.launch(pendingIntent, null)
        }
    }


    /* Touch Handling */

    // Tapping the view maxTapCount times within the reset delay shows the current domain dialog
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN is counted and consumed; every other action returns false, so other
        // handlers can still see it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            tapCount++
            if (tapCount > 0) {
                // Every counted tap posts LoginActionTask index 0 to the main looper, to run 3000
                // ms later.
                Handler(Looper.getMainLooper()).postDelayed(LoginActionTask(this, 0), 3000L)
            }
            // The equality check fires once, at the tenth tap. An eleventh tap before the count
            // changes opens no second dialog.
            if (tapCount == maxTapCount) {
                // The box is created empty and filled with the dialog only after both handlers are
                // built, so the handlers reach the dialog through the box.
                val domainDialog = Ref.ObjectRef<Any?>()
                val title = getString(R.string.domain_dialog_title)
                // Produces "<current_domain> : <name>". The name is looked up by the id stored
                // under "selected_domain", with DefaultLimits.defaultLimit as the fallback.
                val msg = String.format(
                    "%s : %s",
                    getString(R.string.current_domain),
                    DomainConfig.getDomainNameByDomainId(Logger2.getInt(DefaultLimits.defaultLimit, "selected_domain"))
                )
                domainDialog.element = AppHelper.showDomainUpdateDialog(
                    this,
                    title,
                    msg, AppUtils.getLabel(this, "ok"), AppUtils.getLabel(this, "cancel"),
                    ClickDispatcher(domainDialog, 21, this),
                    ActivityUiRunnable(25, domainDialog)
                )
            }
            return true
        }
        return false
    }


    fun fetchConsentCount() {
        try {
            // Passing false matches showLoader's isCancelable parameter, so this progress dialog
            // cannot be cancelled.
            showProgress(false)
            val subscription = viewModel.getConsentCount(this)
                .subscribe(
                    FunctionConsumer(LoginErrorHandler(this, 3), 2),
                    FunctionConsumer(LoginErrorHandler(this, 4), 3)
                )
            compositeDisposable.add(subscription)
        } catch (e: Exception) {
            Logger2.logError("LoginActivity", "getConsentCount error: $e")
            // runOnUiThread runs the task at once on the main thread, or posts it there from any
            // other thread.
            runOnUiThread(LoginActionTask(this, 1))
        }
    }

    /* Names the shared screen tasks (app.home.TaskRunnable 16-18) use for this screen's members */

    fun hideLoader() = hideProgress()

    /** Shows the progress dialog (LanguageSelectionListener 2 while the picked language loads). */
    fun showLoader(isCancelable: Boolean) = showProgress(isCancelable)

    /** The launcher whose result the screen waits for (the pending one). */
    var resultLauncher: ActivityResultLauncher<Intent>?
        get() = pendingLauncher
        set(value) {
            // Changing this changes which launcher handleLoginResponse and launchPendingIntent use
            // for pendingIntent.
            pendingLauncher = value
        }

    /** The consents screen returns through the fallback launcher (its result checks two-factor). */
    val consentLauncher: ActivityResultLauncher<Intent>
        get() = fallbackLauncher

    /** After the consents: the two-factor check, then the pending screen. */
    fun proceedAfterLogin() = checkTwoFactor()

    /** Loads the labels of [code]; [source] tells the labels step what to do next ("from_intent": the sign-in response). */
    fun changeLanguage(code: String, source: String) = fetchAppLabels(code, source)

    /**
     * Exposes the composite so outside tasks can add subscriptions that onDestroy then disposes.
     */
    val disposables: CompositeDisposable
        get() = compositeDisposable
}
