/*
 * Runs the app's startup screen and picks the next screen. onCreate checks for an "su" binary,
 * applies the stored locale and loads labels, handles crash and customer-code extras, and loads
 * the configuration. It then starts the user-data load, either directly or once
 * ConfigurationState.loaded fires. For domains 15 and 22, onStart starts a Branch session whose
 * callback loads user data instead. loadUserData sends users who are not logged in to
 * navigateToHome (login, walk-through or home). Logged-in users go to routeAfterSplash, which
 * reuses this activity's own intent to open home once labels are marked loaded.
 */
package com.d2d.mobile.screens.splash_screen

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import app.common.AppFlags
import app.common.AppUtils
import app.dialogs.AppHelper
import app.screen.DefaultLimits
import app.common.ProviderBaseActivity
import app.chat.ChatSocketManager
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.walk_through.WalkThroughActivity
import com.mdstelehealth.provider.R
import extensions.observeOnce
import app.screen.SharedHelpers
import io.branch.referral.Branch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.logging.Logger2
import app.health.rx.HealthViewModel
import state.ConfigurationState

import java.io.File

import io.sentry.Sentry
import io.sentry.SentryLevel

import kotlin.system.exitProcess

@SuppressLint("CustomSplashScreen","CheckResult")
class SplashActivity: ProviderBaseActivity() {
    /**
     * Created on first use, which happens inside onCreate after the root check.
     */
    val viewModel by lazy { HealthViewModel() }
    /**
     * Set by loadLanguageCode; the `languageCode` inside onCreate is a separate local that hides
     * this field.
     */
    private var languageCode = ""
    val disposables = CompositeDisposable()



    /**
     * Looks up the cached language for an id and uses its toString() as the locale code, then
     * applies that locale and loads labels for the same code. Stream errors are logged with
     * logThrowable, and exceptions thrown by subscribe itself go to Logger2 and logException.
     */
    private fun loadLanguageCode(languageId: Int) {
        try {
            var code = ""
            disposables.add(viewModel.cachedLanguages(languageId).subscribe({data->
                code = data.toString()
                languageCode = code
                AppUtils.setAppLocale(this, code)
                loadAppLabels(code)
            }){
                AppUtils.logThrowable(it as Throwable)
            })
        }catch (e: Exception) {
            Logger2.log("getLanguageCode error: " + e.message, false)
            AppUtils.logException(e)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the root check, so it is true even when the app stops on a rooted device.
        AppGlobals.isSplashLaunched=true
        setContentView(R.layout.activity_splash)
        // Each directory is joined with "su", for example "/system/xbin/" + "su" gives
        // "/system/xbin/su"; the first match stops the loop.
        val paths = arrayOf("/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/")
        var rooted = false
        for (path in paths) {
            if (File(path + "su").exists()) {
                rooted = true
                break
            }
        }

        // On a match, a Sentry warning is sent and RootOSActivity opens; the return skips all
        // remaining startup work.
        if(rooted){
            Sentry.captureMessage("Application will not work on this device Because This device contains Root OS", SentryLevel.WARNING)
            startActivity(Intent(this,RootOSActivity::class.java))
            finish()
            return
        }
        // onResume sets this again each time the splash comes back to the foreground.
        AppFlags.isSplashActive = true
        viewModel.soundObjects()

        // Orientation is fixed from the portrait_only resource rather than left to the sensor.
        if (resources.getBoolean(R.bool.portrait_only)){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // The preference is read with "en" as its default, so only a stored empty value falls back
        // to the configuration's default language.
        if(Logger2.getString("pref_language_updated", "en").isNotEmpty()) {
            val languageCode = Logger2.getString("pref_language_updated", "en")
            AppUtils.setAppLocale(this, languageCode)
            loadAppLabels(code = languageCode)
        }else{
            loadLanguageFromConfig()
        }


        // A true "crash" extra ends the task and the process with exit code 2, so nothing below
        // runs.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("crash") && bundle.getBoolean("crash")) {
                finishAffinity()
                exitProcess(2)
            }
            if (bundle.containsKey("customer_code")) {
                val customerCode = bundle.getString("customer_code")
                if (!customerCode.isNullOrEmpty()) {
                    try {
                        // The customer code is applied once, after the configuration reports
                        // loaded, through observeOnce.
                        ConfigurationState.loaded.observeOnce(this){
                            viewModel.updateCustomerCode(customerCode)
                        }
                    }catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                }
            }
        }
        // A true "isVideoNotif" loads user data right away with languageUpdated=true, so
        // routeAfterSplash opens home without waiting for labels.
        if(intent.extras != null) {
            if (intent.hasExtra("isVideoNotif")) {
                if (intent.extras!!.getBoolean("isVideoNotif")) {
                    loadUserData(true)
                }
            }
        }
        viewModel.sendEventBroadcast().subscribe { }

        try {
            viewModel.callLanguages().subscribe({ }) {
                AppUtils.logThrowable(it as Throwable)
            }
        } catch (e: Exception) {
            Logger2.log("callLanguages error: $e", false)
            AppUtils.logException(e)
        }

        try {
            // The loaded configuration is saved through saveMobileConfiguration; errors are only
            // logged.
            val configurationDisposable = viewModel.loadConfiguration().subscribe({
                viewModel.saveMobileConfiguration(it)
            }){
                AppUtils.logThrowable(it as Throwable)
            }
            disposables.add(configurationDisposable)
        } catch (e: Exception) {
            Logger2.log("callMobileConfiguration error: $e", false)
            AppUtils.logException(e)

        }
        val domain = Logger2.getInt(DefaultLimits.defaultLimit, "selected_domain")
        // Domains 15 and 22 load user data from the Branch session callback in onStart; all other
        // domains load it once the configuration is loaded, unless a video notification already loaded it.
        if (domain != 15 && domain != 22 && intent.extras?.getBoolean("isVideoNotif") != true) {
            try
            {
                ConfigurationState.loaded.observeOnce(this) {
                    loadUserData(false)
                }
            }  catch (e: Exception) {
                AppUtils.logException(e)
            }
        }

    }
    /*
   * set notification extras on intent class
   * */
    fun setNotificationExtras(notificationId:String, type:String) {
        when(type){
            "broadcast"->{
                intent.putExtra("responseType", "1")
            }
            "appointment"->{
                intent.putExtra("responseType", "6")
            }
            "resources"->{
                intent.putExtra("responseType", "10")
            }
        }
        if(notificationId.isNotEmpty()){
            intent.putExtra("msgInfo", notificationId)
        }
    }

    override fun onDestroy() {
        try {
            // The disposables are disposed first, so they are released even if unregistering
            // throws.
            disposables.dispose()
            unregisterReceiver(passcodeReceiver)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AppFlags.isSplashActive = true
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onStart() {
        super.onStart()
        // Any broadcast with this action closes the splash through passcodeReceiver; it is
        // registered each time onStart runs and unregistered in onDestroy.
        val filter = IntentFilter("com.d2d.mobile.passcode.broadcast")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(passcodeReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(passcodeReceiver, filter)
        }
        val domain = Logger2.getInt(DefaultLimits.defaultLimit, "selected_domain")

        // For these two domains the user-data load comes from the Branch callback rather than from
        // onCreate.
        if (domain == 15 || domain == 22) {
            subscribeBranchSession()
        }
    }
    /**
     * A Branch error is only logged, and user data loads either way, with languageUpdated=false.
     */
    private val branchCallback = Branch.BranchReferralInitListener { _, error ->
        if (error != null) {
            AppUtils.logException(Exception(error.message))
        }
        loadUserData(false)
    }

    private fun subscribeBranchSession() {
        Branch.sessionBuilder(this).withCallback(branchCallback).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intent.apply {
                val hasBranchForceNewSession =
                    hasExtra("branch_force_new_session")
                // A re-init runs only when "branch_force_new_session" is present and true; it uses
                // the same callback, so user data loads again.
                if (hasBranchForceNewSession && getBooleanExtra(
                        "branch_force_new_session",
                        false
                    )
                ) {
                    Branch.sessionBuilder(this@SplashActivity).withCallback(branchCallback).reInit()
                }

            }
        }
    }

    /** Opens the home screen (combined or provider home; isMedia opens the waiting tab) and closes the splash. */
    fun openHome(isMedia: Boolean) {
        ProviderBaseActivity.startHomeActivity(this, isMedia)
        finish()
    }

    /** Opens the OTP login and closes the splash. */
    fun openLogin() {
        startActivity(Intent(this, LoginOtpActivity::class.java))
        finish()
    }

    /**
     * The target defaults to the OTP login. Logged-in users get the combined or the provider home,
     * chosen by isEverythingCustomer. Users who are not logged in and on their first run get the
     * walk-through, with tutorialScreens turned on.
     */
    fun navigateToHome() {
        // check user already login
        var nextIntent: Intent = Intent(this@SplashActivity, LoginOtpActivity::class.java);
        if (Logger2.getBoolean("is_login", false)) {
            nextIntent =
                if (AppHelper.isEverythingCustomer(null)) Intent(this@SplashActivity, CombineProviderHomeActivity::class.java) else
                    Intent(this@SplashActivity, ProviderHomeActivity::class.java)
        } else {
            val firstTime = Logger2.getBoolean("is_first_time", true)
            if (firstTime) {
                SharedHelpers.instance.tutorialScreens = true
                nextIntent = Intent(this@SplashActivity, WalkThroughActivity::class.java)
            }
        }

        if(intent.extras!=null) {
            // All incoming extras are copied to the next screen before the branch on which extra
            // is present.
            nextIntent.putExtras(intent.extras!!)
            if (intent.hasExtra("isVideoNotif")) {
                // For a video notification this resets a preference and starts the next screen
                // before finish().
                Logger2.putBoolean("AppConstant.IS_VIDEO_NOTIF", false)
                startActivity(nextIntent)
            } else if (intent.hasExtra("completed_care_plan")) {
                startActivity(nextIntent)
            } else if (intent.hasExtra("subtype")) {
                // For "subtype", two activities start as one back stack, with the next screen
                // below CarePlanDetailActivity, which is loaded by class name at runtime.
                val carePlanDetailIntent = Intent(this@SplashActivity, Class.forName("com.d2d.mobile.screens.todays_health_screen.CarePlanDetailActivity"))
                carePlanDetailIntent.putExtras(intent.extras!!)
                startActivities(arrayOf(nextIntent, carePlanDetailIntent))
            } else {
                startActivity(nextIntent)
            }
        }else{
            startActivity(nextIntent)
        }
        // The splash finishes on every path once the next screen has been started.
        finish()
    }


    /**
     * Labels are marked loaded on success and on error, so a failed label load does not hold up
     * routeAfterSplash.
     */
    fun loadAppLabels(code: String) {
        try {
            val labelsDisposable = viewModel.loadLanguage(code).subscribe({
                ConfigurationState.markLabelsLoaded()
            },{
                AppUtils.logThrowable(it as Throwable)
                ConfigurationState.markLabelsLoaded()
            })
            disposables.add(labelsDisposable)
        }catch (e: Exception) {
            Logger2.log("callAppLabels error: $e", false)
            AppUtils.logException(e)
        }
    }



    fun loadLanguageFromConfig(){
        try {
                    // The configuration's "default_language_id" gives the id that loadLanguageCode
                    // turns into a locale and labels.
                    viewModel.readLanguageDataSync("default_language_id").subscribe({languageId->
                        loadLanguageCode(languageId)
                    }){
                        AppUtils.logThrowable(it)
                    }
        }catch (e: Exception) {
            Logger2.log("getLanguageCodeFromConfiguration error: $e", false)
            AppUtils.logException(e)
        }
    }

    /**
     * The choice between the two routes depends on the "is_login" preference, not on the cached
     * data. A read error falls back to navigateToHome.
     */
    fun loadUserData(languageUpdated:Boolean) {
        try {
            val userDisposable = viewModel.readCachedUserData().subscribe({data->
                if(!Logger2.getBoolean("is_login", false)) {
                    navigateToHome()
                }else {
                    routeAfterSplash(data?.id,languageUpdated)
                }
            },{
                AppUtils.logThrowable(it)
                navigateToHome()
            })
            disposables.add(userDisposable)
        }catch (e: Exception) {
            Logger2.log("getUserData error: $e", false)
            AppUtils.logException(e)
        }
    }

    /**
     * A null user id falls back to navigateToHome. Otherwise home is opened by retargeting this
     * activity's own intent with setClass, so every extra it carries goes along.
     */
    fun routeAfterSplash(userId: Int?,languageUpdated:Boolean){
        if (userId != null) {
            // With languageUpdated, home opens right away without checking labelsLoaded.
            if (languageUpdated) {
              intent.apply {
                  if (AppHelper.isEverythingCustomer(null)) {
                    setClass(this@SplashActivity, CombineProviderHomeActivity::class.java)
                } else setClass(this@SplashActivity, ProviderHomeActivity::class.java)
                  startActivity(this)
                  finish()
              }
            } else {
                val labelsLoaded = ConfigurationState.labelsLoaded
                // If labels are already marked loaded, the observer gets true as soon as this
                // activity is active. Removing it on the first true means home starts only once.
                labelsLoaded.observe(this@SplashActivity) { loaded ->
                    if (loaded == true) {
                        labelsLoaded.removeObservers(this@SplashActivity)
                        intent.apply {
                            if (AppHelper.isEverythingCustomer(null)) {
                                setClass(this@SplashActivity, CombineProviderHomeActivity::class.java)
                            } else setClass(this@SplashActivity, ProviderHomeActivity::class.java)
                            startActivity(this)
                            finish()
                        }
                    }
                }
            }
        }else{
            navigateToHome()
        }
    }

    /**
     * The intent's content is ignored; any delivery with the registered action finishes the
     * splash.
     */
    private val passcodeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    companion object {
        /** No intent flags: the splash's loads start the next screen with the intent as it is. */
        const val NO_FLAG = 0

        /** Loads the locale code of a language id and applies it (the login data's language). */
        @JvmStatic
        fun loadLanguageCode(activity: SplashActivity, languageId: Int) {
            activity.loadLanguageCode(languageId)
        }
    }


}
