/*
 * Runs the provider's home screen: a bottom navigation bar whose tabs are chosen from role-based
 * access values, a locked drawer that lists tenants, and a toolbar that other screens drive
 * through the public helpers here. onCreate connects the view models, database observers, Rx event
 * streams and the chat socket. When the screen is opened from a notification, onCreate then
 * navigates to the destination picked by the responseType extra. Rx subscriptions collect in one
 * CompositeDisposable that is disposed in onDestroy. The offline callback is added in onResume and
 * removed in onPause, so it only reacts while the screen is in front. Back presses go first to the
 * drawer, then to an active call, and last to the nav controller, with a two-press exit on the
 * patients tab.
 */
package com.d2d.mobile.screens.home

import app.home.roleDao
import app.home.profileDao
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.home.TenantRowClickListener
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.notification.NotificationResponse
import com.d2d.mobile.screens.permission.ManagePermissionActivity
import com.d2d.mobile.screens.video_call.VideoCallActivity
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.AppUtils
import app.common.ValueSupplier
import app.common.ProviderBaseActivity
import app.core.FeatureFlags
import app.databinding.ProviderHomeBinding
import events.ResultEvents
import app.factory.ViewModelFactory
import app.home.CustomerUpdater
import app.home.HomeClickListener
import app.home.HomeViewModel
import app.home.NavigationListener
import app.home.ProviderHomeCallback
import app.home.ViewModelCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.concurrent.Executors
import app.encounter3.ScreenActionHandler
import app.model.AccessLevel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import app.recycler.RecyclerItemTouchListener
import app.chat.ChatSocketManager
import socket.VideoCallController
import app.socket.AppConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dispatch.ActionTask
import app.tenants.TenantsViewModel
import app.ui.ObserverAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.d2d.mobile.database.AppDatabase
import com.google.android.material.badge.BadgeDrawable

/**
 * The class extends ProviderBaseActivity, whose toolbar helpers (setTitleText, hideBack,
 * displayBack, setRightMenuEnabled, displayLogout) the small public methods below delegate to.
 */
@SuppressLint("CheckResult")
class ProviderHomeActivity : ProviderBaseActivity() {

    /**
     * Assigned in onCreate only after the bottom menu is built; reading it earlier throws because
     * it is lateinit, so code that may run sooner should call chatBadgeOrNull.
     */
    lateinit var chatBadge: BadgeDrawable
    /**
     * Returns null instead of throwing when onCreate has not yet created the badge.
     */
    fun chatBadgeOrNull(): BadgeDrawable? = if (::chatBadge.isInitialized) chatBadge else null
    /**
     * Set in onCreate next to chatBadge and hidden at first; it has no null-returning accessor, so
     * it must only be read after onCreate.
     */
    lateinit var waitingBadge: BadgeDrawable
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be read on one thread;
     * onCreate reads it through setContentView before any other use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ProviderHomeBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider keyed on this activity returns the same HomeViewModel instance that
     * onCreate assigns to providerViewModel.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this, ViewModelFactory(this)).get(HomeViewModel::class.java) }

    /**
     * These three fields are nullable and exposed as plain fields to Java; each stays null until
     * onCreate assigns it, and the view models stay null if their creation throws inside
     * onCreate's try block.
     */
    @JvmField var providerViewModel: HomeViewModel? = null
    @JvmField var tenantViewModel: TenantsViewModel? = null
    @JvmField var navController: NavController? = null

    /**
     * Set by the first back press on the patients tab and cleared 2000 ms later; a second press
     * while it is true ends the task.
     */
    var backPressedOnce = false
    /**
     * Holds every Rx subscription made by this activity so they all end together in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lazy so that onResume and onPause pass the identical instance;
     * removeOnPropertyChangedCallback only detaches the same object that was added.
     */
    private val offlineCallback by lazy(LazyThreadSafetyMode.NONE) { CustomerUpdater(this, 1) }

    /**
     * Example: accessTypeImpl "Admin" gives " (Admin)", while an empty value gives "", so titles
     * get no empty parentheses.
     */
    fun titleSuffix(): String {
        return if (AppFlags.accessTypeImpl.isEmpty()) "" else " (${AppFlags.accessTypeImpl})"
    }

    /** Whether the shown destination is a top-level tab (set by NavigationListener). */
    @JvmField var isTopLevelScreen = false

    /**
     * Exposes the base class's setTitleText to fragments and helpers that hold a reference to this
     * activity.
     */
    fun setToolbarTitle(type: Int, title: String) {
        setTitleText(type, title)
    }

    /** Inner screens show the back arrow; top-level tabs show none. */
    fun updateToolbar() {
        if (isTopLevelScreen) hideBack() else displayBack()
    }

    /** Top-level tabs enable the toolbar's right-hand menu. */
    fun updateMenu() {
        setRightMenuEnabled(true)
    }

    /** The toolbar's navigation icon opens the tenant drawer (HomeClickListener/HomeClickHandler kind 0). */
    fun showDrawerIcon() {
        // Only the icon changes here; the tap itself is handled by the toolbar navigation listener
        // set in onCreate.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_drawer)
    }

    /** The toolbar's alerts button (the all-patient alert icon) runs the given listener. */
    fun setAlertsClickListener(listener: View.OnClickListener) {
        // Swaps the icon first and then attaches the listener through displayLogout, so the alerts
        // action reuses the logout slot.
        changeAllPatientAlertIcon()
        displayLogout(listener)
    }

    /**
     * Loads the profile for AppFlags.userId; adding the disposable ends the subscription when the
     * activity is destroyed.
     */
    fun loadProfile() {
        val disposable = AppDatabase.getInstance().profileDao().getProfile(AppFlags.userId)
            .subscribe(ProviderHomeCallback(this, 0))
        disposables.add(disposable)
    }

    override fun onBackPressed() {
        // The order of checks matters: an open drawer is closed before anything else, an active
        // call comes next, and navigation handles back only when no call is active.
        val isDrawerOpen = binding.rootDrawer.isDrawerOpen(GravityCompat.START)
        when {
            isDrawerOpen -> binding.rootDrawer.closeDrawers()

            // With a call active but not on screen, back minimizes the call view instead of
            // leaving this screen.
            AppGlobals.isActive == true && AppGlobals.isVisible == false -> VideoCallController.minimizeView()
            AppGlobals.isActive == true -> {
                // Check if `providerViewModel` is not null before using it
                if (providerViewModel != null){
                    // With a call active and visible, the exit dialog only appears when the view
                    // model was created.
                    HomeViewModel.showExitDialog(this)
                }

            }
            else -> {
                val currentDestinationId = navController?.currentDestination?.id
                // Example: a press at t=0 on the patients tab only shows the toast; another press
                // before t=2000 ms finishes the task and removes it from recents; a press after
                // that starts the cycle again.
                if (currentDestinationId == R.id.navigation_patients) {
                    if (backPressedOnce) {
                        finishAndRemoveTask()
                        return
                    }
                    backPressedOnce = true
                    AppUtils.showToast(this, AppUtils.getLabel(this, "click_back"))

                    // Posted to the main looper so the reset runs on the same thread that reads
                    // the flag.
                    Handler(Looper.getMainLooper()).postDelayed({
                        backPressedOnce = false
                    }, 2000)
                } else {
                    // Any other destination goes back one level in the nav graph.
                    navController?.navigateUp()
                }
            }
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On devices not locked to portrait, the window pans rather than resizes when the keyboard
        // opens.
        if(!resources.getBoolean(R.bool.portrait_only)){
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) }

        AppFlags.isNewSession = false
        AppGlobals.isPinEnabled = true
        setContentView(binding.root)

        try {
            // A video-call notification reroutes this same intent, with its extras, to
            // VideoCallActivity; this activity keeps setting itself up underneath, and any
            // exception is only printed.
            if (intent.extras != null && intent.hasExtra("isVideoNotif") && intent.extras!!.getBoolean("isVideoNotif")) {
                intent.setClass(this, VideoCallActivity::class.java)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setToolbar()
        try {
            // Both view models come from this activity's store with the same factory; an exception
            // in this block goes to Sentry and the app log, which is why later steps check
            // providerViewModel for null.
            providerViewModel = ViewModelProvider(this, ViewModelFactory(this)).get(
                HomeViewModel::class.java)

            tenantViewModel = ViewModelProvider(this, ViewModelFactory(this)).get(
                TenantsViewModel::class.java)

            // These observers are tied to this activity's lifecycle and are removed automatically
            // when it is destroyed.
            AppDatabase.getInstance().roleDao().observeRoles().observe(this, ProviderHomeCallback(this, 2))
            if (providerViewModel != null)
                providerViewModel!!.resultLiveData
                    ?.observe(this, ProviderHomeCallback(this, 3))

            if (providerViewModel != null) HomeViewModel.getCustomerCount().observe(this, ProviderHomeCallback(this, 4))

            if (providerViewModel != null) {
                // Runs on a new bare thread rather than through the disposables.
                Thread(ActionTask(12)).start()
            }
        } catch (e: Exception) {
            e.message?.let { message -> Sentry.captureMessage("setViewModelProviderHome : $message", SentryLevel.ERROR) }
            AppUtils.logException(e)
            e.printStackTrace()}

        // Opens the permission screen on top when either permission is missing; setup here
        // continues regardless.
        if (!hasCallPermissions() || !hasNotificationPermission())
            startActivity(Intent(this, ManagePermissionActivity::class.java))



        // Needs setContentView to have run so that nav_host_fragment is in the view tree.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Clears any inflated items so that only the tabs added below appear.
        binding.bottomNav.menu.clear()
        // Role-based access decides which tabs are shown
        val accessExecutor = Executors.newSingleThreadExecutor()
        // Blocks the main thread until the single-thread executor returns the access list; get()
        // rethrows a failure as ExecutionException, which is not caught here.
        val list = accessExecutor.submit(ValueSupplier(3)).get() as List<*>
        accessExecutor.shutdown()
        // Chat access is read before refreshAccess and appointment access after it; keep this
        // order unless FeatureFlags' behaviour has been checked.
        val chatAccess = FeatureFlags.getChatAccess(list)
        FeatureFlags.refreshAccess(list)
        val appointmentAccess = FeatureFlags.getAppointmentAccess(list)

        val menuBottom = binding.bottomNav.menu

        // Patients (always shown)
        menuBottom.add(0, R.id.navigation_patients, 0, getString(R.string.patients))
            .setIcon(2131231390)



        // Example: MANAGE_CHAT adds chat only, NO_ACCESS adds neither chat nor waiting, and an
        // empty value or any other value adds both.
        if (chatAccess == AccessLevel.MANAGE_CHAT.type) {
            // Chat only, no waiting tab
            menuBottom.add(0, R.id.navigation_chat, 0, getString(R.string.chats))
                .setIcon(2131231237)
        } else if (chatAccess.isEmpty() || chatAccess != AccessLevel.NO_ACCESS.type) {
            // Default chat menus
            menuBottom.add(0, R.id.navigation_chat, 0, getString(R.string.chats))
                .setIcon(2131231237)

            menuBottom.add(0, R.id.navigation_waiting, 0, getString(R.string.waiting))
                .setIcon(2131231240)
        }

        // Appointments
        if (appointmentAccess.isEmpty() || appointmentAccess != AccessLevel.NO_ACCESS.type) {
            menuBottom.add(0, R.id.navigation_appointments, 0, getString(R.string.appointments))
                .setIcon(2131231236)
        }


        // Settings (always shown)
        menuBottom.add(0, R.id.navigation_settings, 0, getString(R.string.more))
            .setIcon(2131231239)

        val destinationListener = NavigationListener(this, 1)
        navController?.addOnDestinationChangedListener(destinationListener)
        // Ties tab selection to destinations by matching each menu item id to a nav graph
        // destination id.
        NavigationUI.setupWithNavController(binding.bottomNav, navController!!)

        binding.bottomNav.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        // Replaces the getString titles with labels from AppUtils.getLabel; items not in the menu,
        // such as encounters, are skipped by the ?. calls.
        localizeMenuTitles()
        // Replaces the item-selected listener that setupWithNavController installed, so tab taps
        // go through ScreenActionHandler's onNavItemSelected.
        binding.bottomNav.setOnItemSelectedListener { ScreenActionHandler(3, this).onNavItemSelected(it) }
        // Locked closed, so swipes cannot open the drawer; code can still open it.
        binding.rootDrawer.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,
            R.drawable.rv_divider)!!)
        binding.tenantList.addItemDecoration(dividerItemDecoration)
        // The adapter comes from tenantViewModel; if that view model failed to build, the list
        // gets no adapter.
        binding.tenantList.adapter = tenantViewModel?.adapter
        binding.tenantList.addOnItemTouchListener(
            RecyclerItemTouchListener (this, binding.tenantList, TenantRowClickListener(this)))
        binding.toolbar.toolbar.setNavigationOnClickListener(HomeClickListener(this, 0))
        // Each global event stream is subscribed here and released through disposables in
        // onDestroy.
        disposables.add(
            AppConstants.videoCallIssueEvent.subscribe(ProviderHomeCallback(this, 6)))
        disposables.add(
            AppConstants.videoCallDoneEvent.subscribe(ProviderHomeCallback(this, 5)))
        disposables.add(
            AppConstants.homeListenerEvent.subscribe { ViewModelCallback.statusReset(it) })
        disposables.add(
            AppConstants.homeListenerUpdateEvent.subscribe { ViewModelCallback.statusCleared(it) })
        disposables.add(
            AppConstants.chatEvent.subscribe(ProviderHomeCallback(this, 1)))

        // Connects the chat socket if it is down; otherwise asks the open socket for unread
        // messages.
        if (!AppConstants.isSocketConnected) {
            ChatSocketManager.connectSocket()
        } else {  ChatSocketManager.emitUnreadMessages() }
        // Badges are created only after the menu exists and stay hidden until something makes them
        // visible.
        chatBadge = binding.bottomNav.getOrCreateBadge(R.id.navigation_chat)
        chatBadge.isVisible = false
        waitingBadge = binding.bottomNav.getOrCreateBadge(R.id.navigation_waiting)
        waitingBadge.isVisible = false
        try {
            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Clear the tray once too many notifications pile up
            if (notificationManager.activeNotifications.size >= 4) {
                NotificationManagerCompat.from(this).cancelAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This path runs only for launches that carry a responseType extra, as notification taps
        // do.
        if (intent.extras != null && intent.extras!!
                .containsKey("responseType")) {
            val data = intent
            var hasCustomerCode = false
            if (data != null) {
                val exta = data.extras
                if (exta != null && exta.containsKey("customer_code")) hasCustomerCode = true
            }

            // The customer is reloaded only when a customer_code extra came along and the view
            // model exists.
            if (hasCustomerCode && providerViewModel != null)
                providerViewModel!!.reloadCustomer(customer = null)
            AppGlobals.debugEnabled = true

            // The value is compared with strings, so it must arrive as the String "2", "5", "7" or
            // "6"; an Int would match no branch.
            val responseType = intent.extras!!["responseType"]
            if (responseType == "2") {
                val bundle = Bundle()
                val roomId1: String
                // A full JSON response takes precedence over a bare roomInfo extra; a response
                // that parses to null gives an empty room.
                if (intent.extras!!.containsKey("response")) {
                    val notificationResponse = AppApplication.gson.fromJson(intent.extras!!["response"].toString(), NotificationResponse::class.java)
                    roomId1 = if (notificationResponse != null) notificationResponse.data?.payload?.roomInfo.toString() else ""
                }
                else roomId1 = intent.extras!!.getString("roomInfo").toString()
                bundle.putString("roomInfo", roomId1)
                navController?.navigate(R.id.navigation_chat, bundle, AppUtils.getSlideTransitionOptions())
            } else if (responseType == "5") {
                navController?.navigate(R.id.navigation_waiting, null, AppUtils.getSlideTransitionOptions())
            } else if (responseType == "7") {
                val bundle = Bundle()
                // The patient detail screen opens only when userInfo is present; otherwise this
                // launch causes no navigation.
                if (intent.extras!!.containsKey("userInfo")) {
                    bundle.putString("patient_id", intent.extras!!["userInfo"].toString())
                    bundle.putString("patient_name", intent.extras!!["patient_name"].toString())
                    bundle.putBoolean("isAlertNotification", true)
                    navController?.navigate(R.id.navigation_patient_detail, bundle, AppUtils.getSlideTransitionOptions())
                }
            } else if (responseType == "6") {
                navController?.navigate(R.id.navigation_appointments, null, AppUtils.getSlideTransitionOptions())
            }
        }

        // Result observers and initHomeViewModel run last, after the menus, badges and navigation
        // exist.
        if (providerViewModel != null) {
            ResultEvents.resultLiveData.observe(this, ObserverAdapter(3, this))
        }
        if (providerViewModel != null) providerViewModel!!.initHomeViewModel()
    }



    override fun onDestroy() { super.onDestroy()
        // clear ends the current subscriptions, and dispose also makes any later add dispose its
        // item at once.
        disposables.clear()
        disposables.dispose()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Uses the current destination id as a fragment id, forwards the result to that fragment
        // if one is found, and then to the base class.
        val fragment = this.supportFragmentManager.findFragmentById(
            navController?.currentDestination?.id!!
        )
        fragment?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() { super.onResume()
        AppFlags.isNewSession = false
        // Paired with the removal in onPause so offline changes only reach this screen while it is
        // resumed.
        AppGlobals.isOffline.addOnPropertyChangedCallback(offlineCallback)

        // The tenant list is reloaded on every resume, including the first one after onCreate.
        tenantViewModel?.loadCustomers()
    }

    override fun onPause() {
        AppGlobals.isOffline.removeOnPropertyChangedCallback(offlineCallback)
        super.onPause()
    }


    companion object {
        /** The first tab's flag HomeClickListener reads (no special destination). */
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun getTitleSuffix(activity: ProviderHomeActivity): String = activity.titleSuffix()
    }

    fun localizeMenuTitles() {
        binding.bottomNav.menu.findItem(R.id.navigation_patients)?.title = AppUtils.getLabel(this, "patients")
        binding.bottomNav.menu.findItem(R.id.navigation_chat)?.title = AppUtils.getLabel(this, "chats")
        binding.bottomNav.menu.findItem(R.id.navigation_waiting)?.title = AppUtils.getLabel(this, "waiting")
        binding.bottomNav.menu.findItem(R.id.navigation_appointments)?.title = AppUtils.getLabel(this, "appointments")
        binding.bottomNav.menu.findItem(R.id.navigation_encounters)?.title = AppUtils.getLabel(this, "encounters")
        binding.bottomNav.menu.findItem(R.id.navigation_settings)?.title = AppUtils.getLabel(this, "more")
    }

    /** Hides the bottom navigation, for screens that take the whole height (an encounter's notes). */
    fun hideBottomNavigation() {
        // GONE also frees the layout space; nothing in this class sets it back to VISIBLE.
        binding.bottomNav.visibility = View.GONE
    }

    /** Shows the toolbar's add action with the add icon; the screen sets its click through setActivityListener. */
    fun showAddButton() {
        changeAddImage()
        // ivLogout is the same toolbar view that setAlertsClickListener uses; findViewById returns
        // null when the view is not in the layout, and then nothing changes.
        findViewById<android.widget.ImageView>(R.id.ivLogout)?.visibility = View.VISIBLE
    }
}
