/*
 * Sets up process-wide state when the app starts and publishes it through the companion object for
 * the rest of the code. It opens the Room database through an SQLCipher helper, first encrypting
 * an existing plaintext file in place. It then registers the Rx error handler and the lifecycle
 * observer, starts Sentry and tags its events, and initialises the Branch referral objects and the
 * analytics tracker only for some domain ids. Companion fields are assigned inside onCreate, so
 * reading them before it runs throws.
 */
package com.d2d.mobile

import app.analytics.AnalyticsTracker
import android.content.SharedPreferences
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import branchconfig.BranchPrefs
import branchsupport.BaseAvatarBinding
import branchsupport.BranchSetup
import branchsupport.ManagerHelper
import callbacks.DefaultCallback
import app.core4.CrashHandler
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.listener.LifecycleListener
import com.google.gson.Gson
import com.mdstelehealth.provider.R
import androidx.room.Room
import app.core.DomainConfig
import app.screen.DefaultLimits
import app.provider.CallbackWrapper
import app.notify.DeviceInfo
import encryption.DatabaseMigrations
import io.branch.referral.g_2
import io.branch.referral.k_2
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.FileNotFoundException
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.json.JSONException
import android.preference.PreferenceManager
import app.screen.SharedHelpers
import app.logging.ErrorLogger
import support.SentryConfigCallback
import com.clevertap.android.sdk.Application as BaseApplication
import app.logging.Logger2

class AppApplication : BaseApplication() {

    @JvmField
    val lifecycleListener: Lazy<LifecycleListener> = lazy { LifecycleListener() }

    override fun onCreate() {
        // The base Application setup has to run before anything below uses the context.
        super.onCreate()
        // instance and the other lateinit companion fields are filled here, so code that reads
        // them is safe only after onCreate has reached them.
        instance = this

        gson = Gson()

        // Initialize database with encryption
        AppDatabase.dbName = applicationContext.getString(R.string.app_name).lowercase() + "_db"

        // These bytes become the SQLCipher key; the same passphrase is converted again for the
        // migration below, and the two must match or the encrypted file cannot be reopened.
        val password = SQLiteDatabase.getBytes("YOUR_DATABASE_PASSPHRASE".toCharArray())
        val factory = SupportFactory(password, null)

        // Check if existing database is unencrypted and needs migration
        val appContext = applicationContext
        val dbFile = appContext.getDatabasePath(AppDatabase.dbName)
        // isEncrypted can yield null as well as false; comparing with true sends both cases to the
        // encryption step, so only a definite true skips it.
        if (DatabaseMigrations.isEncrypted(dbFile) != true) {
            try {
                val dbName = AppDatabase.dbName!!
                val dbFileOld = appContext.getDatabasePath(dbName)
                val passwordBytes = SQLiteDatabase.getBytes("YOUR_DATABASE_PASSPHRASE".toCharArray())
                DatabaseMigrations.encrypt(appContext, dbFileOld, passwordBytes)
            } catch (e: FileNotFoundException) {
                Logger2.log("getDatabaseState FileNotFoundException error: $e", false)
            } catch (e: Exception) {
                ErrorLogger.logError("getDatabaseState error: ", e, false)
            }
        }

        // The database is built once per process; later starts of onCreate in the same process
        // reuse AppDatabase.instance.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                val appCtx = appContext.applicationContext
                val builder = Room.databaseBuilder(
                    appCtx,
                    AppDatabase::class.java,
                    AppDatabase.dbName!!
                )
                // Every migration step must stay registered in order. Dropping one breaks upgrades
                // from any schema version that needs it.
                // The SQL of steps 1, 2 and 10-36 is not in the sources (AppDatabase has no field for
                // them), so a file older than version 37 has no path to the current schema: Room
                // recreates such a database instead of failing to open it. Steps registered below
                // still run wherever they make a whole path (version 37 and later).
                builder.fallbackToDestructiveMigration()
                builder.addMigrations(AppDatabase.migration3)
                builder.addMigrations(AppDatabase.migration4)
                builder.addMigrations(AppDatabase.migration5)
                builder.addMigrations(AppDatabase.migration6)
                builder.addMigrations(AppDatabase.migration7)
                builder.addMigrations(AppDatabase.migration8)
                builder.addMigrations(AppDatabase.migration9)
                builder.addMigrations(AppDatabase.migration37)
                builder.addMigrations(AppDatabase.migration38)
                builder.addMigrations(AppDatabase.migration39)
                builder.addMigrations(AppDatabase.migration40)
                builder.addMigrations(AppDatabase.migration41)
                builder.addMigrations(AppDatabase.migration42)
                builder.addMigrations(AppDatabase.migration43)
                builder.addMigrations(AppDatabase.migration44)
                builder.addMigrations(AppDatabase.migration45)
                builder.addMigrations(AppDatabase.migration46)
                builder.addMigrations(AppDatabase.migration47)
                builder.addMigrations(AppDatabase.migration48)
                builder.addMigrations(AppDatabase.migration49)
                builder.addMigrations(AppDatabase.migration50)
                builder.addMigrations(AppDatabase.migration51)
                builder.addMigrations(AppDatabase.migration52)
                builder.addMigrations(AppDatabase.migration53)
                builder.addMigrations(AppDatabase.migration54)
                builder.addMigrations(AppDatabase.migration55)
                builder.addMigrations(AppDatabase.migration56)
                builder.addMigrations(AppDatabase.migration57)
                builder.addMigrations(AppDatabase.migration58)
                builder.addMigrations(AppDatabase.migration59)
                builder.addMigrations(AppDatabase.migration60)
                builder.addMigrations(AppDatabase.migration61)
                builder.addMigrations(AppDatabase.migration62)
                builder.addMigrations(AppDatabase.migration63)
                builder.addMigrations(AppDatabase.migration64)
                builder.addMigrations(AppDatabase.migration65)
                builder.addMigrations(AppDatabase.migration66)
                // Routes every open through SQLCipher with the key above, so the file must already
                // be encrypted with that key by this point.
                builder.openHelperFactory(factory)
                AppDatabase.instance = builder.build() as AppDatabase
            }
        }
        // Throws if the build above did not leave an instance.
        database = AppDatabase.instance!!

        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        // Installs a global RxJava handler, so errors that reach it go to the DefaultCallback
        // wrapper instead of the default RxJava handling.
        RxJavaPlugins.setErrorHandler(CallbackWrapper(DefaultCallback.instance, 0))

        // Lifecycle listener
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener.value)

        // Initialize Sentry
        SentryAndroid.init(
            applicationContext,
            AndroidLogger(),
            SentryConfigCallback(21)
        )

        // The expression's value is discarded; only the defaults property is evaluated.
        SharedHelpers.defaults.javaClass
        Sentry.setTag("CodeVersion", "227")
        Sentry.setTag("Host", DomainConfig.getDomainNameByDomainId(DomainConfig.getDomainIdByFlavour()))
        Sentry.setTag("ApplicationSuffix", "mds")
        Sentry.setTag("AppName", getString(R.string.app_name))
        // Same key as Settings.Secure.ANDROID_ID, the device's per-app identifier string.
        Sentry.setTag("DeviceID", Settings.Secure.getString(contentResolver, "android_id"))
        Sentry.setTag(
            "TenantKey",
            DomainConfig.getDomainKeyByDomainId(
                Logger2.getPreference(DefaultLimits.defaultLimit, "selected_domain")
            )
        )

        CrashHandler(this)

        // Branch setup runs only for flavour domain ids 15 and 22; other builds never touch the
        // g_2 fields.
        if (DomainConfig.getDomainIdByFlavour() == 15 || DomainConfig.getDomainIdByFlavour() == 22) {
            synchronized(g_2::class.java) {
                // Checked under the class lock so that only one thread runs this setup while g_2.t
                // is still unset.
                if (g_2.t == null) {
                    // The enableLogging setting is read but its value is not used further
                    val loggingConfig = BranchPrefs.getInstance(this)
                    if (loggingConfig.configuration != null && loggingConfig.hasKey(k_2.enableLogging)) {
                        try {
                            loggingConfig.configuration!!.getBoolean(k_2.enableLogging.toString())
                        } catch (e: JSONException) {
                            e.message
                        }
                    }

                    val deferConfig = BranchPrefs.getInstance(this)
                    var deferInit = false
                    if (deferConfig.configuration != null) {
                        var configured: Boolean? = null
                        if (deferConfig.hasKey(k_2.deferInitForPluginRuntime)) {
                            configured = try {
                                deferConfig.configuration!!.getBoolean(k_2.deferInitForPluginRuntime.toString())
                            } catch (e: JSONException) {
                                e.message
                                false
                            }
                        }
                        // Collapses the three cases to one flag: key missing (null) → false, key
                        // present but false or unreadable → false, key true → true.
                        deferInit = configured == true
                    }
                    BaseAvatarBinding.log("deferInitForPluginRuntime $deferInit")
                    g_2.u = deferInit

                    if (deferInit) {
                        g_2.s = deferInit
                    }

                    BranchSetup.appState = BranchSetup.loadAppState(this)
                    // BranchSetup.appState is loaded first because it is assigned before this
                    // call.
                    g_2.t = g_2.i(this, BranchSetup.readKey(this))
                    ManagerHelper.initialize(g_2.t, this)
                }
            }
        }

        val domain = DefaultLimits.defaultLimit
        // The stored selected domain, not the build flavour, decides the tracker: for 15, 22 or 23
        // it is created, otherwise domainHelper stays null.
        if (Logger2.getPreference(domain, "selected_domain") == 15 ||
            Logger2.getPreference(domain, "selected_domain") == 22 ||
            Logger2.getPreference(domain, "selected_domain") == 23
        ) {
            domainHelper = AnalyticsTracker(this)
        }

        // Assigned last, so contextHelper is unset if any earlier step throws.
        contextHelper = DeviceInfo(applicationContext)
    }

    /**
     * Static access point for the objects set up in onCreate; all lateinit members stay
     * uninitialised until it runs.
     */
    companion object {
        lateinit var instance: AppApplication
        lateinit var database: AppDatabase
        lateinit var gson: Gson
        lateinit var preferences: SharedPreferences

        @JvmField
        var domainHelper: AnalyticsTracker? = null

        /** The names some screens read domainHelper by: the analytics tracker, null for domains without one. */
        val analytics: AnalyticsTracker?
            get() = domainHelper
        /**
         * Returns the same value as analytics.
         */
        val domainHelperOrNull: AnalyticsTracker?
            get() = domainHelper

        /** The app's Room database (AppDatabase.getInstance()). */
        @JvmStatic
        fun getAppDatabase(): AppDatabase = AppDatabase.getInstance()

        lateinit var contextHelper: DeviceInfo
    }
}
