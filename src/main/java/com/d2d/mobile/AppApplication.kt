package com.d2d.mobile

import app.analytics.AnalyticsTracker
import android.content.SharedPreferences
import android.provider.Settings
import androidx.compose.ui.platform.n1_2
import androidx.lifecycle.ProcessLifecycleOwner
import base.BaseApplication
import branchconfig.BranchPrefs
import branchsupport.BaseAvatarBinding
import branchsupport.BranchSetup
import branchsupport.ManagerHelper
import callbacks.DefaultCallback
import chat.ChatMessageStore
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.listener.LifecycleListener
import com.google.gson.Gson
import com.mdstelehealth.provider.R
import app.core.CallLogConverter
import common.DatabaseBuilder
import common.HostResolver
import app.core.LazyFactory
import deferred.Lazy
import app.notify.DeviceInfo
import encryption.DatabaseMigrations
import io.branch.referral.g_2
import io.branch.referral.k_2
import io.sentry.android.core.q0_2
import io.sentry.y1_2
import java.io.FileNotFoundException
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.json.JSONException
import prefs.PreferenceStore
import runtime.RuntimeHooks
import settings.CallbackWrapper
import settings.DomainDefaults
import app.screen.SharedHelpers
import support.ErrorLogger
import support.SentryConfigCallback
import util.Logger2

/**
 * Application entry point. It fills the companion-object globals in onCreate, so any code reading
 * them must run after this class is created.
 */
class AppApplication : BaseApplication() {

    @JvmField
    val lifecycleListener: Lazy<LifecycleListener> = LazyFactory.create(n1_2.s)

    /**
     * Order matters: the database migration and build come before anything that reads
     * AppDatabase.instance, and Sentry is set up before its tags are written.
     */
    override fun onCreate() {
        super.onCreate()
        // Set first so that code reached later in this method can already use
        // AppApplication.instance.
        instance = this

        gson = Gson()

        // Initialize database with encryption
        AppDatabase.dbName = applicationContext.getString(R.string.app_name).lowercase() + "_db"

        // The same bytes passed to the migration below must also open the database through this
        // factory; otherwise an encrypted file cannot be read.
        val password = SQLiteDatabase.getBytes("YOUR_DATABASE_PASSPHRASE".toCharArray())
        val factory = SupportFactory(password, CallLogConverter())

        // Check if existing database is unencrypted and needs migration
        val appContext = applicationContext
        val dbFile = appContext.getDatabasePath(AppDatabase.dbName)
        // A null result from isEncrypted is treated like false, so the encrypt step is also tried
        // when the state is unknown.
        if (DatabaseMigrations.isEncrypted(dbFile) != true) {
            try {
                // dbName was set a few lines above, so the non-null assertion holds here.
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

        // Double-checked creation: the outer check skips locking once an instance exists.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                val appCtx = appContext.applicationContext
                val builder = DatabaseBuilder.create(
                    appCtx,
                    AppDatabase::class.java,
                    AppDatabase.dbName
                )
                // Every migration step must stay registered in order. Dropping one breaks upgrades
                // from any schema version that needs it.
                builder.addMigration(AppDatabase.migration1)
                builder.addMigration(AppDatabase.migration2)
                builder.addMigration(AppDatabase.migration3)
                builder.addMigration(AppDatabase.migration4)
                builder.addMigration(AppDatabase.migration5)
                builder.addMigration(AppDatabase.migration6)
                builder.addMigration(AppDatabase.migration7)
                builder.addMigration(AppDatabase.migration8)
                builder.addMigration(AppDatabase.migration9)
                builder.addMigration(AppDatabase.migration10)
                builder.addMigration(AppDatabase.migration11)
                builder.addMigration(AppDatabase.migration12)
                builder.addMigration(AppDatabase.migration13)
                builder.addMigration(AppDatabase.migration14)
                builder.addMigration(AppDatabase.migration15)
                builder.addMigration(AppDatabase.migration16)
                builder.addMigration(AppDatabase.migration17)
                builder.addMigration(AppDatabase.migration18)
                builder.addMigration(AppDatabase.migration19)
                builder.addMigration(AppDatabase.migration20)
                builder.addMigration(AppDatabase.migration21)
                builder.addMigration(AppDatabase.migration22)
                builder.addMigration(AppDatabase.migration23)
                builder.addMigration(AppDatabase.migration24)
                builder.addMigration(AppDatabase.migration25)
                builder.addMigration(AppDatabase.migration26)
                builder.addMigration(AppDatabase.migration27)
                builder.addMigration(AppDatabase.migration28)
                builder.addMigration(AppDatabase.migration29)
                builder.addMigration(AppDatabase.migration30)
                builder.addMigration(AppDatabase.migration31)
                builder.addMigration(AppDatabase.migration32)
                builder.addMigration(AppDatabase.migration33)
                builder.addMigration(AppDatabase.migration34)
                builder.addMigration(AppDatabase.migration35)
                builder.addMigration(AppDatabase.migration36)
                builder.addMigration(AppDatabase.migration37)
                builder.addMigration(AppDatabase.migration38)
                builder.addMigration(AppDatabase.migration39)
                builder.addMigration(AppDatabase.migration40)
                builder.addMigration(AppDatabase.migration41)
                builder.addMigration(AppDatabase.migration42)
                builder.addMigration(AppDatabase.migration43)
                builder.addMigration(AppDatabase.migration44)
                builder.addMigration(AppDatabase.migration45)
                builder.addMigration(AppDatabase.migration46)
                builder.addMigration(AppDatabase.migration47)
                builder.addMigration(AppDatabase.migration48)
                builder.addMigration(AppDatabase.migration49)
                builder.addMigration(AppDatabase.migration50)
                builder.addMigration(AppDatabase.migration51)
                builder.addMigration(AppDatabase.migration52)
                builder.addMigration(AppDatabase.migration53)
                builder.addMigration(AppDatabase.migration54)
                builder.addMigration(AppDatabase.migration55)
                builder.addMigration(AppDatabase.migration56)
                builder.addMigration(AppDatabase.migration57)
                builder.addMigration(AppDatabase.migration58)
                builder.addMigration(AppDatabase.migration59)
                builder.addMigration(AppDatabase.migration60)
                builder.addMigration(AppDatabase.migration61)
                builder.addMigration(AppDatabase.migration62)
                builder.addMigration(AppDatabase.migration63)
                builder.addMigration(AppDatabase.migration64)
                builder.addMigration(AppDatabase.migration65)
                builder.addMigration(AppDatabase.migration66)
                // The factory supplies the passphrase, so the built database opens through that
                // encrypted helper.
                builder.openHelperFactory = factory
                AppDatabase.instance = builder.build() as AppDatabase
            }
        }
        // The non-null assertion fails startup if the build above did not produce an instance.
        database = AppDatabase.instance!!

        preferences = PreferenceStore.getDefaultSharedPreferences(this)

        // RuntimeHooks.callback is replaced globally, and any callback set earlier is overwritten.
        RuntimeHooks.callback = CallbackWrapper(DefaultCallback.instance, 0)

        // Lifecycle listener
        ProcessLifecycleOwner.i.f.a(lifecycleListener.value)

        // Initialize Sentry
        q0_2.b(
            applicationContext,
            CallLogConverter(),
            SentryConfigCallback(21)
        )

        SharedHelpers.defaults.javaClass
        // These values are attached as global Sentry tags, so they appear on every event reported
        // after this point.
        y1_2.k("CodeVersion", "227")
        y1_2.k("Host", HostResolver.hostFor(HostResolver.currentDomain()))
        y1_2.k("ApplicationSuffix", "mds")
        y1_2.k("AppName", getString(R.string.app_name))
        // This can be null when the platform gives no value for android_id.
        y1_2.k("DeviceID", Settings.Secure.getString(contentResolver, "android_id"))
        y1_2.k(
            "TenantKey",
            HostResolver.tenantKeyFor(
                Logger2.getPreference(DomainDefaults.defaultDomain, "selected_domain")
            )
        )

        ChatMessageStore(this)

        // The Branch setup only runs for domains 15 and 22.
        if (HostResolver.currentDomain() == 15 || HostResolver.currentDomain() == 22) {
            // Lock on the class and recheck g_2.t so that setup happens at most once, even with
            // concurrent callers.
            synchronized(g_2::class.java) {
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

                    // A missing configuration, a missing key or an unreadable value all leave
                    // deferInit false.
                    val deferConfig = BranchPrefs.getInstance(this)
                    var deferInit = false
                    if (deferConfig.configuration != null) {
                        var configured: Boolean? = null
                        if (deferConfig.hasKey(k_2.deferInitForPluginRuntime)) {
                            configured = try {
                                deferConfig.configuration!!.getBoolean(k_2.deferInitForPluginRuntime.toString())
                            } catch (e: JSONException) {
                                // A malformed boolean counts as not deferred, rather than failing
                                // startup.
                                e.message
                                false
                            }
                        }
                        deferInit = configured == true
                    }
                    BaseAvatarBinding.log("deferInitForPluginRuntime $deferInit")
                    g_2.u = deferInit

                    // g_2.s is only ever set to true here and is never reset to false.
                    if (deferInit) {
                        g_2.s = deferInit
                    }

                    BranchSetup.appState = BranchSetup.loadAppState(this)
                    // g_2.t is assigned before ManagerHelper uses it. A non-null g_2.t also stops
                    // later runs of this block.
                    g_2.t = g_2.i(this, BranchSetup.readKey(this))
                    ManagerHelper.initialize(g_2.t, this)
                }
            }
        }

        val domain = DomainDefaults.defaultDomain
        // The analytics tracker only exists for domains 15, 22 and 23, which is one more than the
        // Branch block. Elsewhere domainHelper stays null, and callers must handle that.
        if (Logger2.getPreference(domain, "selected_domain") == 15 ||
            Logger2.getPreference(domain, "selected_domain") == 22 ||
            Logger2.getPreference(domain, "selected_domain") == 23
        ) {
            domainHelper = AnalyticsTracker(this)
        }

        contextHelper = DeviceInfo(applicationContext)
    }

    companion object {
        lateinit var instance: AppApplication
        lateinit var database: AppDatabase
        lateinit var gson: Gson
        lateinit var preferences: SharedPreferences

        /**
         * This field is nullable, unlike the lateinit fields, because it is only set for some
         * domains.
         */
        @JvmField
        var domainHelper: AnalyticsTracker? = null

        lateinit var contextHelper: DeviceInfo
    }
}
