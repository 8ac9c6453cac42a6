/*
 * Home screen for providers that hosts bottom-navigation tabs driven by a navigation graph, a
 * tenant list in a drawer that users cannot swipe open, and toolbar helpers that hosted screens
 * call. onCreate creates the two view models, connects LiveData observers and RxJava event
 * subscriptions to callback objects, connects the chat socket or refreshes it, and sends launch
 * intents to a destination. onResume re-registers a single offline-state callback and reloads
 * customers. onDestroy disposes every collected subscription and removes that callback. Back
 * presses are resolved in a fixed order: drawer, then the AppGlobals.isActive states, then the
 * navigation stack with a two-press exit.
 */
package com.d2d.mobile.screens.home

import app.home.practiceDao
import app.home.getUnreadChats
import app.home.chatDao
import com.d2d.mobile.database.AppDatabase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import events.ResultEvents
import app.ui.ObserverAdapter
import com.google.android.material.badge.BadgeDrawable as HomeView
import app.encounter4.FunctionCallback
import app.chat.ChatSocketManager
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.model.notification.NotificationResponse
import com.d2d.mobile.screens.video_call.VideoCallActivity
import com.google.android.material.navigation.NavigationBarView
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.AppUtils
import app.common.DialogAction
import app.common.ProviderBaseActivity
import androidx.core.content.ContextCompat
import app.databinding.ProviderHomeBinding
import app.dialogs.AppHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.home.ViewModelCallback
import app.home.TenantRowClickListener
import app.factory.ViewModelFactory
import app.encounter3.ScreenActionHandler
import app.home.CombineProviderHomeCallback
import app.home.CustomerUpdater
import app.home.HomeClickHandler
import app.home.HomeViewModel
import app.home.NavigationListener
import io.sentry.Sentry
import io.sentry.SentryLevel
import androidx.navigation.NavController
import androidx.core.app.NotificationManagerCompat
import app.format.ObserverCallback
import app.recycler.RecyclerItemTouchListener
import app.recycler.ValueConsumer
import app.socket.AppConstants
import socket.VideoCallController
import app.dispatch.ActionTask
import app.tenants.TenantsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

class CombineProviderHomeActivity : ProviderBaseActivity(), ValueConsumer {

    /**
     * The value is cast to Int, so any other type throws ClassCastException. Only 1 opens the
     * two-button dialog, whose button actions go to DialogActionListener 7 and DialogAction 22.
     * Every other number is ignored.
     */
    override fun onValue(data: Any) {
        val selection = data as Int
        if (selection == 1) {
            AppHelper.showTwoButtonDialog(
                this,
                getString(R.string.app_name),
                AppUtils.getLabel(this, "choose_specific_practice"),
                AppUtils.getLabel(this, "select_practice"),
                AppUtils.getLabel(this, "cancel"),
                DialogActionListener(7, this),
                DialogAction(22)
            )
        }
    }

    /**
     * Stays null until onCreate finds the nav host, which must come after setContentView.
     */
    @JvmField var navController: NavController? = null
    @JvmField var providerViewModel: HomeViewModel? = null
    @JvmField var tenantViewModel: TenantsViewModel? = null
    /**
     * Both badges are created and hidden in onCreate, and they are public vars so other code can
     * show them.
     */
    var chatBadge: HomeView? = null
    var waitingBadge: HomeView? = null
    /**
     * Read from the launch intent before setGraph, because it decides which graph is loaded and so
     * which destination is the start.
     */
    private var isWaitingTab = false

    /**
     * Stays true for 2000 ms after the first back press on the start destination. A second press
     * inside that window finishes the task.
     */
    var backPressedOnce = false
    /**
     * The first read, inside setContentView in onCreate, inflates the layout. NONE mode adds no
     * locking.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ProviderHomeBinding.inflate(layoutInflater) }
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Collects the subscriptions from onCreate and subscribeToPracticeUpdates and is disposed in
     * onDestroy. Once it is disposed, RxJava's CompositeDisposable disposes anything added later
     * straight away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Keeps the one CustomerUpdater registered on AppGlobals.isOffline so it can be removed again.
     * onResume swaps it and onDestroy clears it, so at most one is registered at a time.
     */
    private var offlineCallback: CustomerUpdater? = null

    /** Whether the shown destination is a top-level tab (set by NavigationListener). */
    @JvmField var isTopLevelScreen = false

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
        // Enabling home-as-up makes the navigation icon visible, and the indicator replaces the
        // arrow with the drawer icon. Its click goes to the HomeClickHandler set in onCreate.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_drawer)
    }

    /** The toolbar's alerts button (the all-patient alert icon) runs the given listener. */
    fun setAlertsClickListener(listener: View.OnClickListener) {
        // The alert icon is set first, and then the base class's logout slot is shown with this
        // listener attached.
        changeAllPatientAlertIcon()
        displayLogout(listener)
    }

    override fun onBackPressed() {
        // An open drawer takes priority, so one press only closes it and leaves navigation
        // unchanged.
        if (binding.rootDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.rootDrawer.closeDrawers()
        } else if (AppGlobals.isActive && !AppGlobals.isVisible) {
            VideoCallController.minimizeView()
        } else if (AppGlobals.isActive) {
            // With isActive and isVisible both set, the exit dialog appears only if the view model
            // was created. Otherwise the press does nothing.
            if (providerViewModel != null) {
                HomeViewModel.showExitDialog(this)
            }
        } else {
            // A local copy lets the nullable property be smart-cast.
            val navController = navController
            if (navController != null) {
                // The start destination depends on which graph onCreate loaded. For example, the
                // waiting graph makes its own start destination the exit point.
                if (navController.currentDestination?.id == navController.graph.startDestinationId) {
                    if (backPressedOnce) {
                        finishAndRemoveTask()
                        return
                    }

                    this.backPressedOnce = true
                    AppUtils.showToast(this, AppUtils.getLabel(this, "click_back"))
                    // Example: a press at 0 s shows the toast, and a press at 1.5 s finishes the
                    // task. If the second press comes at 2.5 s, the flag has already been reset
                    // and the toast shows again.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable { backPressedOnce = false }, 2000)
                } else {
                    // Any other destination pops one back-stack entry.
                    navController.popBackStack()
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pan mode is used only when the portrait_only resource is false.
        if (!resources.getBoolean(R.bool.portrait_only)) {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        AppFlags.isRefreshNeeded = false
        AppGlobals.isPinEnabled = true

        setContentView(binding.drawerLayout)
        if (intent.hasExtra("isWaitingTab")) {
            isWaitingTab = intent.getBooleanExtra("isWaitingTab", false)
        }
        setToolbar()

        // The launching intent itself is retargeted, so VideoCallActivity gets every extra. This
        // activity keeps setting up underneath, and failures here are only printed.
        try {
            if (intent.extras != null && intent.hasExtra("isVideoNotif") &&
                intent.extras!!.getBoolean("isVideoNotif")
            ) {
                intent.setClass(this, VideoCallActivity::class.java)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If any step in this block throws, the rest of the block is skipped. The message goes to
        // Sentry when it is non-null, the exception is logged, and onCreate carries on, so either
        // view model may still be null afterwards.
        try {
            providerViewModel = ViewModelProvider(this, ViewModelFactory(this)).get(
                HomeViewModel::class.java
            )

            tenantViewModel = ViewModelProvider(this, ViewModelFactory(this)).get(
                TenantsViewModel::class.java
            )

            // The Room LiveData is tied to this activity's lifecycle, so updates stop when it is
            // destroyed.
            AppDatabase.getInstance().chatDao().getUnreadChats()
                .observe(this, ObserverCallback(CombineProviderHomeCallback(this, 2), 18))

            providerViewModel?.resultLiveData
                ?.observe(this, ObserverCallback(CombineProviderHomeCallback(this, 3), 18))

            if (providerViewModel != null) {
                HomeViewModel.getCustomerCount()
                    .observe(this, ObserverCallback(CombineProviderHomeCallback(this, 4), 18))
            }

            if (providerViewModel != null) {
                // ActionTask 12 runs on a plain new thread that is not tied to the lifecycle or to
                // disposables.
                Thread(ActionTask(12)).start()
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("setViewModelProviderHome : $it", SentryLevel.ERROR) }
            AppUtils.logException(e)
            e.printStackTrace()
        }

        // The menu is inflated in code before setupWithNavController so that the item ids exist to
        // match graph destinations.
        binding.bottomNav.inflateMenu(R.menu.bottom_nav_menu_encounter)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController?.setGraph(
            if (isWaitingTab) R.xml.combine_waiting_mobile_navigation else R.xml.combine_mobile_navigation
        )

        // NavController calls a newly added listener at once if a destination is already showing,
        // so the listener also sees the start destination.
        navController?.addOnDestinationChangedListener(NavigationListener(this, 0))
        NavigationUI.setupWithNavController(binding.bottomNav, navController!!)
        binding.bottomNav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // Each tab title comes from AppUtils.getLabel, and each item lookup is null-checked
        // because a menu may not contain that id.
        val patientsMenuItem = binding.bottomNav.menu.findItem(R.id.navigation_patients)
        if (patientsMenuItem != null) {
            patientsMenuItem.title = AppUtils.getLabel(this, "patients")
        }
        val chatMenuItem = binding.bottomNav.menu.findItem(R.id.navigation_chat)
        if (chatMenuItem != null) {
            chatMenuItem.title = AppUtils.getLabel(this, "chats")
        }
        val waitingMenuItem = binding.bottomNav.menu.findItem(R.id.navigation_waiting)
        if (waitingMenuItem != null) {
            waitingMenuItem.title = AppUtils.getLabel(this, "waiting")
        }
        val encounterMenuItem = binding.bottomNav.menu.findItem(R.id.navigation_encounters)
        if (encounterMenuItem != null) {
            encounterMenuItem.title = AppUtils.getLabel(this, "encounters")
        }
        val settingsMenuItem = binding.bottomNav.menu.findItem(R.id.navigation_settings)
        if (settingsMenuItem != null) {
            settingsMenuItem.title = AppUtils.getLabel(this, "more")
        }
        // This replaces the item listener that setupWithNavController installed, so tab taps go
        // through ScreenActionHandler 2 rather than straight to the NavController.
        binding.bottomNav.setOnItemSelectedListener { ScreenActionHandler(2, this).onNavItemSelected(it) }

        // Locked closed means a swipe cannot open the drawer, but code can still open it.
        binding.rootDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.rv_divider
            )!!
        )
        binding.tenantList.addItemDecoration(dividerItemDecoration)
        // The adapter is null if creating the view model failed in the try block above.
        binding.tenantList.setAdapter(tenantViewModel?.adapter)

        val recyclerViewRef = binding.tenantList

        binding.tenantList.addOnItemTouchListener(
            RecyclerItemTouchListener(
                this, recyclerViewRef, TenantRowClickListener(this)
            )
        )

        binding.toolbar.toolbar.setNavigationOnClickListener(HomeClickHandler(this, 0))

        // Each subscription is added to disposables so that onDestroy ends it.
        disposables.add(
            AppConstants.videoCallIssueEvent.subscribe(FunctionCallback(CombineProviderHomeCallback(this, 6), 18))
        )

        disposables.add(
            AppConstants.videoCallDoneEvent.subscribe(FunctionCallback(CombineProviderHomeCallback(this, 5), 19))
        )

        disposables.add(
            AppConstants.homeListenerEvent.subscribe(FunctionCallback(ViewModelCallback.statusReset, 15))
        )

        disposables.add(
            AppConstants.homeListenerUpdateEvent.subscribe(FunctionCallback(ViewModelCallback.statusCleared, 16))
        )

        disposables.add(
            AppConstants.chatEvent.subscribe(FunctionCallback(CombineProviderHomeCallback(this, 1), 17))
        )

        val chatSocketManager: ChatSocketManager = ChatSocketManager()
        // If the socket is not yet connected it is connected. Otherwise the open connection is
        // asked to emit unread messages.
        if (!AppConstants.isSocketConnected) {
            ChatSocketManager.connectSocket()
        } else {
            ChatSocketManager.emitUnreadMessages()
        }

        chatBadge = binding.bottomNav.getOrCreateBadge(R.id.navigation_chat)
        chatBadge?.setVisible(false)
        waitingBadge = binding.bottomNav.getOrCreateBadge(R.id.navigation_waiting)
        waitingBadge?.setVisible(false)

        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Example: with 3 active notifications nothing happens, but with 4 or more, all of
            // this app's notifications are cancelled.
            if (notificationManager.activeNotifications.size >= 4) {
                NotificationManagerCompat.from(this).cancelAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Launch extras decide where the app goes: a customer_code reloads the customer,
        // responseType "2" opens chat, and "5" opens waiting.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("responseType")) {
                var isCustomerTrigger = false
                if (intent != null && intent.extras != null) {
                    isCustomerTrigger = intent.extras!!.containsKey("customer_code")
                }

                if (isCustomerTrigger) {
                    val providerViewModel = providerViewModel
                    if (providerViewModel != null) {
                        providerViewModel?.reloadCustomer()
                    }
                }
                // Any intent carrying responseType sets this flag, whatever the value.
                AppGlobals.isDebugEnabled = true
                val responseType = intent.extras!!["responseType"]
                // The extra is compared as Any with a String, so a non-String value such as an Int
                // 2 matches neither branch.
                if (responseType == "2") {
                    val extras = Bundle()
                    val roomInfo: String
                    if (intent.extras!!.containsKey("response")) {
                        // The response extra is converted to a string and parsed with Gson. If any
                        // link in data.payload.roomInfo is null, toString yields the text "null",
                        // and a missing roomInfo extra at the else branch does the same.
                        val response = ChatSocketManager.getGson().fromJson(
                            intent.extras!!["response"].toString(),
                            NotificationResponse::class.java
                        )
                        roomInfo = if (response != null) {
                            response.data?.payload?.roomInfo.toString()
                        } else {
                            ""
                        }
                    } else {
                        roomInfo = intent.extras!!.getString("roomInfo").toString()
                    }
                    extras.putString("roomInfo", roomInfo)

                    // The chat tab receives roomInfo as its argument and opens with the slide
                    // transition.
                    navController?.navigate(
                        R.id.navigation_chat,
                        extras,
                        AppUtils.getSlideTransitionOptions()
                    )
                } else if (responseType == "5") {
                    navController?.navigate(
                        R.id.navigation_waiting,
                        null,
                        AppUtils.getSlideTransitionOptions()
                    )
                }
            }
        }

        if (providerViewModel != null) {
            // Registered only when the view model exists, and before initHomeViewModel runs, so
            // its first results can reach the observers.
            ResultEvents.resultLiveData.observe(this, ObserverAdapter(3, this))
        }
        providerViewModel?.initHomeViewModel()
    }

    override fun onDestroy() {
        // Subscriptions are disposed and the offline callback is removed before super, so neither
        // can reach a destroyed activity.
        disposables.dispose()
        offlineCallback?.let { AppGlobals.isOffline.removeOnPropertyChangedCallback(it) }
        offlineCallback = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // A fragment is looked up by the current destination's id and receives the result when one
        // is found. The base call runs afterwards either way.
        val childFragment =
            supportFragmentManager.findFragmentById(
                navController?.currentDestination?.id!!
            )
        if (childFragment != null) {
            childFragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        AppFlags.isRefreshNeeded = false
        // The previous callback is removed before a new one is added, so resuming twice still
        // leaves exactly one registered.
        offlineCallback?.let { AppGlobals.isOffline.removeOnPropertyChangedCallback(it) }
        val callback = CustomerUpdater(this, 0)
        offlineCallback = callback
        AppGlobals.isOffline.addOnPropertyChangedCallback(callback)
        // Customers are reloaded on every resume, including the first one right after onCreate.
        tenantViewModel?.loadCustomers()
    }

    companion object {
        const val initialTabIndex: Int = 0

        @JvmStatic
        fun getTitleSuffix(activity: CombineProviderHomeActivity): String = practiceSuffix(activity)

        // Suffix shown after the practice name; empty practice means all practices
        fun practiceSuffix(activity: CombineProviderHomeActivity): String {
            // Example: a tag of "North" gives " (North)".
            return if (AppFlags.practiceNameTag.isEmpty()) {
                " (Everything)"
            } else {
                " (" + AppFlags.practiceNameTag + ")"
            }
        }

        /**
         * Subscribes to the practice row for the practiceIdTag value read at call time. Each call
         * adds another subscription without removing earlier ones, and all of them end in
         * onDestroy.
         */
        fun subscribeToPracticeUpdates(activity: CombineProviderHomeActivity) {
            val disposable = AppDatabase.getInstance().practiceDao()
                .getPractice(AppFlags.practiceIdTag)
                .subscribe(FunctionCallback(CombineProviderHomeCallback(activity, 0), 20))
            activity.disposables.add(disposable)
        }
    }

    /** Hides the bottom navigation, for screens that take the whole height (an encounter's notes). */
    fun hideBottomNavigation() {
        binding.bottomNav.visibility = View.GONE
    }

    /** Shows the toolbar's add action with the add icon; the screen sets its click through setActivityListener. */
    fun showAddButton() {
        // The logout ImageView is reused as the add button. The safe call skips the step if the
        // layout has no such view.
        changeAddImage()
        findViewById<android.widget.ImageView>(R.id.ivLogout)?.visibility = View.VISIBLE
    }
}
