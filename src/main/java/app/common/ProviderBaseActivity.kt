/*
 * Provides a base activity for provider screens. onCreate builds the progress dialog, applies a
 * stored language, fixes orientation and sizes the floating call window. onResume puts the shared
 * call view back on this activity's window. onStart and onStop register and unregister one
 * server-error receiver. The remaining methods find toolbar views by id and show, hide or relabel
 * them, and most of them catch and log exceptions, so a layout without a given view is left
 * unchanged. setMonitoringView wires the monitoring switch, the socket room and the observers,
 * keeps a disposer for its Rx subscription and runs it again on rebind and in onDestroy.
 * CallState, AppGlobals and MonitoringState hold global state that this class both reads and
 * writes.
 */
package app.common

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ScreenBroadcastReceivers
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.binding.RowBinder
import app.dialogs.AppHelper
import app.logging.Logger2
import app.disposables.DisposableTracker
import app.format.ObserverCallback
import app.format.UrlUtils
import app.health.NotifyingFunctionConsumer
import app.health.rx.HealthViewModel
import com.bumptech.glide.request.RequestOptions
import app.socket.CallState
import app.socket.MonitoringState
import socket.VideoCallController
import chat.ChatDetailClickListener
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.BaseUserModel
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.mdstelehealth.provider.R
import android.widget.CompoundButton

/**
 * Subclasses inherit the lifecycle wiring, so an override of onCreate, onStart, onStop, onResume
 * or onDestroy must call super, or the dialog, the receiver, the overlay or the disposal is
 * skipped.
 */
abstract class ProviderBaseActivity : AppCompatActivity() {
    var toolbar: Toolbar? = null
    /**
     * Stays null if building it in onCreate throws; showProgress and hideProgress then do nothing.
     */
    var progressDialog: Dialog? = null
    /**
     * Read only by updateOnlineIcon to pick the online or offline icon; nothing in this class
     * writes it.
     */
    var isOnline = false
    /**
     * Gates updateOnlineIcon. displayBack and hideBack both set it to false, so only code outside
     * this class can turn it on.
     */
    var isBackEnabled = false
    /**
     * Pairs the register in onStart with the unregister in onStop, so neither runs twice in a row.
     */
    var isReceiverRegistered = false
    /**
     * Disposes the current monitor subscription. setMonitoringView runs it before subscribing
     * again, and onDestroy runs it and then clears it.
     */
    private var monitorDisposer: (() -> Unit)? = null
    /**
     * Hands the call setup to the shared controller along with this activity. A null accessToken
     * becomes an empty string, while a null modelInfo or wm throws NullPointerException at the !!.
     * That exception, like any other failure in the controller, is only logged, so the call view
     * is simply not prepared.
     */
    fun prepareVideoCallView(
        accessToken: String?, callRoomID: String,
        toUserId: String,
        isDebug: Boolean, modelInfo: BaseUserModel?,
        vParent: Boolean?, wm: WindowManager?,
        wa: Boolean, va: Boolean
    ) {
        try {
            CallState.videoCallController.prepareVideoCallView(
                accessToken.orEmpty(), callRoomID,
                toUserId, isDebug, modelInfo!!,
                this, wm!!, vParent,
                wa, va
            )
        } catch (e: Exception) {
            Logger2.logError("prepareVideoCallView error: ", e, false)
        }
    }
    /**
     * Re-attaches the floating call view to this activity's window manager, but only while a
     * current view exists and a call is active.
     */
    fun updateCallOverlay() {
        if (AppGlobals.currentView != null && AppGlobals.isActive) {
            Logger2.log("inside adding view minimizeCall " + AppGlobals.isVisible, false)
            try {
                // Detaches the view from any window that still holds it, so the addView below does
                // not get a view that is already attached. If the removal fails, the error is
                // printed and the method goes on.
                if (AppGlobals.currentView?.parent != null) {
                    if (windowManager != null) windowManager!!.removeView(
                        AppGlobals.currentView
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Rebinds the controller's view before the window params are chosen.
            VideoCallController.bindView()
            // Visible case: a small dialog-sized window at the saved position, with the pair
            // (pageIndex, pageCount) used as (x, y).
            if (AppGlobals.isVisible) {
                Logger2.log("inside adding view !minimizeCall", false)
                CallState.dialogParams = WindowManager.LayoutParams(
                    CallState.dialogWidth,
                    CallState.dialogHeight, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                )
                CallState.dialogParams.x = AppGlobals.pageIndex
                CallState.dialogParams.y = AppGlobals.pageCount
                // videoContainer!! sits outside any try here, so a null container throws to the
                // caller; onResume catches it.
                CallState.videoContainer!!.layoutParams.height = AppGlobals.tinySize
            } else {
                Logger2.log("inside adding view minimizeCall", false)
                CallState.dialogParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                )
                CallState.dialogParams.x = AppGlobals.pageIndex
                CallState.dialogParams.y = AppGlobals.pageCount
                if (AppGlobals.isReady && !AppGlobals.isVisible && AppGlobals.debugEnabled) {
                    VideoCallController.minimizeView()
                }
            }
            // No try around the add, so a failure here also reaches the caller.
            if (windowManager != null) windowManager!!.addView(
                AppGlobals.currentView, CallState.dialogParams
            )
        }
    }
    /**
     * The order is: dialog, then locale, then orientation, then screen metrics. The call sizes
     * chosen below depend on screenWidth, which is read just before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            progressDialog = Dialog(this, R.style.MyTheme)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(R.layout.progress)
        } catch (e: Exception) {
            Logger2.logError("initializeProgressDialog error: ", e, false)
            AppUtils.logException(e)
        }
        // A stored language code is applied only when one is present. With the default value the
        // system locale stays.
        val lang = Logger2.getString(
            "pref_language_updated",
            ""
        )
        if (lang.isNotEmpty()) {
            AppUtils.applyLocaleSafely(this, lang)
        }
        // The orientation is left unspecified on API 26 exactly, or when the layout is not
        // portrait-only. Otherwise it is locked to portrait. For example, a portrait-only build
        // gets portrait on API 30 but unspecified on API 26.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || !resources.getBoolean(
                    R.bool.portrait_only
                )
            ) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The raw pixel size is saved in CallState, and the overlay sizes and start position below
        // are derived from it.
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        CallState.screenWidth = displaymetrics.widthPixels
        CallState.screenHeight = displaymetrics.heightPixels
        // Layouts that are not portrait-only use one fixed table: a 650x400 dialog and a 180x200
        // thumbnail. Portrait-only layouts pick a table by pixel width, so a 1080 px screen gets a
        // 400x600 dialog and a 133x200 thumbnail, while a screen exactly 1000 px wide gets the
        // 300x450 set.
        if (!resources.getBoolean(R.bool.portrait_only)) {
            CallState.dialogWidth = 650
            CallState.dialogHeight = 400
            CallState.thumbWidth = 180
            CallState.thumbHeight = 200
            CallState.fullWidth = 400
            CallState.fullHeight = 500
        } else {
            when {
                CallState.screenWidth > 1000 -> {
                    CallState.dialogWidth = 400
                    CallState.dialogHeight = 600
                    CallState.thumbWidth = 133
                    CallState.thumbHeight = 200
                    CallState.fullWidth = 266
                    CallState.fullHeight = 400
                }
                else -> {
                    CallState.dialogWidth = 300
                    CallState.dialogHeight = 450
                    CallState.thumbWidth = 100
                    CallState.thumbHeight = 150
                    CallState.fullWidth = 200
                    CallState.fullHeight = 300
                }
            }
        }
        // A pageIndex of 0 is treated as no saved position. The overlay then starts at half the
        // width and a third of the height, so a 1080x2340 screen gives x 540 and y 780.
        if (AppGlobals.pageIndex == 0) {
            AppGlobals.pageIndex = CallState.screenWidth / 2
            AppGlobals.pageCount = CallState.screenHeight / 3
        }
    }
    /**
     * Runs on every return to the foreground, so the call overlay follows the user from screen to
     * screen. Any exception from the overlay code is logged here.
     */
    override fun onResume() {
        super.onResume()
        try {
            updateCallOverlay()
        } catch (e: Exception) {
            Logger2.logError("onResume error: ", e, false)
        }
    }
    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver; only
        // broadcasts from within the app reach it.
        val filter = IntentFilter("com.d2d.mobile.servererror.broadcast")
        if (!isReceiverRegistered) {
            ContextCompat.registerReceiver(
                this,
                serverErrorReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            isReceiverRegistered = true
        }
    }
    /**
     * Unregisters in onStop to match the register in onStart. Resetting the flag lets the next
     * onStart register again.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (serverErrorReceiver != null && isReceiverRegistered) {
                unregisterReceiver(serverErrorReceiver)
                isReceiverRegistered = false
            }
        } catch (e: Exception) {
            Logger2.logError("onStop error: ", e, false)
        }
    }
    /**
     * The monitor subscription is disposed before super.onDestroy, and the field is nulled so a
     * later call cannot dispose it twice.
     */
    override fun onDestroy() {
        monitorDisposer?.invoke()
        monitorDisposer = null
        super.onDestroy()
    }
    /**
     * Built once for each activity instance, so onStart and onStop register and unregister the
     * same object, as unregisterReceiver requires.
     */
    val serverErrorReceiver = ScreenBroadcastReceivers(3, this)
    fun setToolbar() {
        try {
            toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
            setSupportActionBar(toolbar)
            val ab = supportActionBar
            // The built-in title is hidden; setTitleText fills the layout's own tvTitle instead.
            ab?.setDisplayShowTitleEnabled(false)
            // A layout with no toolbar is logged below, as displayBack logs a missing title
            toolbar!!
        } catch (e: Exception) {
            Logger2.logError("setToolbar error: ", e, false)
        }
    }
    /**
     * type chooses the start padding of llTitle: 2 gives _10sdp, 1 gives _40sdp, and any other
     * value, such as DEFAULT_VALUE, gives 0. The padding is applied even when tvTitle is missing.
     * In that case the !! throws and the method returns null; otherwise it returns the shown title
     * view.
     */
    fun setTitleText(type: Int = DEFAULT_VALUE, titleID: String): TextView? {
        var tvTitle: TextView? = null
        try {
            val llTitle = findViewById<LinearLayout?>(R.id.llTitle)
            tvTitle = findViewById<TextView?>(R.id.tvTitle)
            when (type) {
                2 -> llTitle?.setPaddingRelative(resources.getDimension(R.dimen._10sdp).toInt(), 0, 0, 0)
                1 -> llTitle?.setPaddingRelative(resources.getDimension(R.dimen._40sdp).toInt(), 0, 0, 0)
                else -> llTitle?.setPaddingRelative(0, 0, 0, 0)
            }
            tvTitle!!.visibility = View.VISIBLE
            tvTitle.text = titleID
        } catch (e: Exception) {
            tvTitle = null
        }
        return tvTitle
    }
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 on, so every older device counts
     * as granted.
     */
    fun hasNotificationPermission(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        return when {
            sdkInt <= 32 -> true
            sdkInt >= 33 -> ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            else -> false
        }
    }
    /**
     * Both camera and microphone must be granted; if either is missing, the result is false.
     */
    fun hasCallPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * A layout without tvMenuRight throws at the !!, and the exception is logged.
     */
    fun setRightMenuEnabled(type: Boolean) {
        try {
            val tvMenuRight = findViewById<TextView>(R.id.tvMenuRight)!!
            tvMenuRight.isEnabled = type
        } catch (e: Exception) {
            Logger2.logError("enableDisableRightMenu error: ", e, false)
        }
    }
    /**
     * The name is always written. The designation is shown only for a non-empty userType and is
     * never hidden here. An empty imageUrl leaves whatever image was loaded before.
     */
    fun setUserProfileData(name: String, userType: String?, imageUrl: String) {
        try {
            val tvName = findViewById<TextView>(R.id.tvName)
            tvName?.text = name
            if (!userType.isNullOrEmpty()) {
                val tvDesignation = findViewById<TextView>(R.id.tvDesignation)
                tvDesignation?.visibility = View.VISIBLE
                tvDesignation?.text = userType
            }
            if (imageUrl.isNotEmpty()) {
                val ivMonitoring = findViewById<CircleImageView?>(R.id.ivUserPic)
                ivMonitoring?.let { view -> Glide.with(this@ProviderBaseActivity).load(UrlUtils.ensureAbsoluteUrl(imageUrl)).into(view) }
            }
        } catch (e: Exception) {
            Logger2.logError("setUserProfileData error: ", e, false)
        }
    }
    /** enableDisableMonitoring under the name the patient vitals screen calls. */
    fun setMonitoringEnabled(enable: Boolean) = enableDisableMonitoring(enable)

    /**
     * Turning monitoring off also posts false to monitoringStatus, which is delivered later on the
     * main thread. Changing isChecked fires any OnCheckedChangeListener on the switch, such as the
     * MonitoringSwitchListener that setMonitoringView installs, so disabling can send "stop"
     * through it.
     */
    fun enableDisableMonitoring(enable: Boolean) {
        try {
            if (!enable) MonitoringState.monitoringStatus.postValue(false)
            findViewById<SwitchCompat>(R.id.swMonitoring)!!.isChecked = enable
        } catch (e: Exception) {
            Logger2.logError("enableDisableMonitoring error: ", e, false)
        }
    }
    /**
     * Glide shows temp_placeholder while the image loads and again if the load fails; a layout
     * without ivUserIcon is skipped quietly.
     */
    fun changePatientDetailIcon(imageUrl: String?) {
        try {
            val ivMonitoring = findViewById<ImageView?>(R.id.ivUserIcon)
            ivMonitoring?.let {
                view -> Glide.with(this@ProviderBaseActivity).load(imageUrl)
                    .apply(RequestOptions())
                .error(R.drawable.temp_placeholder).placeholder(R.drawable.temp_placeholder).into(view)
            }
        } catch (e: Exception) {
            Logger2.logError("changePatientDetailIcon error: ", e, false)
        }
    }
    fun hideLogout() {
        try {
            // GONE frees the space the icon used; a missing view throws at the !! and is logged.
            val ivLogout = findViewById<ImageView>(R.id.ivLogout)!!
            ivLogout.visibility = View.GONE
        } catch (e: Exception) {
            Logger2.logError("hideLogout error: ", e, false)
        }
    }
    /**
     * Makes the ivLogout slot visible and gives it another image; a missing view is logged.
     */
    fun changeLogoutImage() {
        try {
            val ivLogout = findViewById<ImageView?>(R.id.ivLogout)
            ivLogout!!.visibility = View.VISIBLE
            ivLogout.setImageResource(2131231337)
        } catch (e: Exception) {
            Logger2.logError("changeLogoutImage error: ", e, false)
        }
    }
    /**
     * Reuses the ivLogout slot and tints it white. Its visibility is not touched, so it appears
     * only if it is already visible.
     */
    fun changeAllPatientAlertIcon() {
        try {
            val ivLogout = findViewById<ImageView?>(R.id.ivLogout)
            ivLogout!!.setImageResource(2131231370)
            ivLogout.setColorFilter(Color.argb(0xff, 0xff, 0xff, 0xff))
        } catch (e: Exception) {
            Logger2.logError("changeAllPatientAlertIcon error: ", e, false)
        }
    }
    /**
     * Also reuses the ivLogout slot and leaves its visibility as it is.
     */
    fun changeAddImage() {
        try {
            findViewById<ImageView>(R.id.ivLogout)!!.setImageResource(R.drawable.ic_add_note)
        } catch (e: Exception) {
            Logger2.logError("changeAddImage error: ", e, false)
        }
    }
    /**
     * ChatDetailClickListener has to be a View.OnClickListener for setOnClickListener to accept
     * it. A null listener clears the click handler.
     */
    fun displayCallButton(detailClickListener: ChatDetailClickListener?) {
        try {
            val ivCall = findViewById<ImageView?>(R.id.btnCall)
            ivCall?.visibility = View.VISIBLE
            ivCall?.setOnClickListener(detailClickListener)
        } catch (e: Exception) {
            Logger2.logError("setUserProfileData error: ", e, false)
        }
    }
    /**
     * Unlike displayClose, a missing ivLogout throws at the !! and is logged instead of being
     * skipped quietly.
     */
    fun displayLogout(detailClickListener: View.OnClickListener?) {
        try {
            val ivLogout = findViewById<ImageView>(R.id.ivLogout)!!
            ivLogout.visibility = View.VISIBLE
            ivLogout.setOnClickListener(detailClickListener)
        } catch (e: Exception) {
            Logger2.logError("displayLogout error: ", e, false)
        }
    }
    fun displayClose(detailClickListener: View.OnClickListener?) {
        try {
            val ivClose = findViewById<ImageView?>(R.id.ivClose)
            ivClose?.visibility = View.VISIBLE
            ivClose?.setOnClickListener(detailClickListener)
        } catch (e: Exception) {
            Logger2.logError("displayClose error: ", e, false)
        }
    }
    /**
     * There is no try here, so the caller's layout must contain ivAddVitals or a
     * NullPointerException reaches the caller. INVISIBLE keeps the space the icon took.
     */
    fun hideAddVitals() {
        findViewById<ImageView>(R.id.ivAddVitals)!!.visibility = View.INVISIBLE
    }
    /**
     * Shows the close-chat row and routes its taps to the listener; a layout without the row is
     * skipped quietly.
     */
    fun displayCloseChat(detailClickListener: ChatDetailClickListener?) {
        try {
            val llCloseChat = findViewById<LinearLayout?>(R.id.llCloseChat)
            llCloseChat?.visibility = View.VISIBLE
            llCloseChat?.setOnClickListener(detailClickListener)
        } catch (e: Exception) {
            Logger2.logError("setUserProfileData error: ", e, false)
        }
    }
    /**
     * A layout without ivUserIcon is skipped through the safe calls rather than through the catch.
     */
    fun displayUserIcon(detailClickListener: View.OnClickListener?) {
        try {
            val ivMonitoring = findViewById<ImageView>(R.id.ivUserIcon)
            ivMonitoring?.visibility = View.VISIBLE
            ivMonitoring?.setOnClickListener(detailClickListener)
        } catch (e: Exception) {
            Logger2.logError("displayUserIcon error: ", e, false)
        }
    }
    /**
     * Shows the profile container that setUserProfileData fills in.
     */
    fun displayUserProfile() {
        try {
            val llUserProfile = findViewById<LinearLayout>(R.id.llUserProfile)
            llUserProfile?.visibility = View.VISIBLE
        } catch (e: Exception) {
            Logger2.logError("displayUserProfile error: ", e, false)
        }
    }
    /**
     * Reverses displayUserProfile; GONE frees the container's space.
     */
    fun hideUserProfile() {
        try {
            val llUserProfile = findViewById<LinearLayout>(R.id.llUserProfile)
            llUserProfile?.visibility = View.GONE
        } catch (e: Exception) {
            Logger2.logError("displayUserProfile error: ", e, false)
        }
    }
    fun hideUserIcon() {
        try {
            val ivMonitoring = findViewById<ImageView>(R.id.ivUserIcon)
            ivMonitoring?.visibility = View.GONE
        } catch (e: Exception) {
            Logger2.logError("hideUserIcon error: ", e, false)
        }
    }
    /**
     * Shows the back arrow and sets isBackEnabled to false, so a later updateOnlineIcon does not
     * swap the arrow for the status icon. An end margin equal to the action bar height is given to
     * llTitle.
     */
    fun displayBack() {
        isBackEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        try {
            val llTitle = findViewById<LinearLayout?>(R.id.llTitle)
            val params = llTitle!!.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = AppUtils.getActionBarHeight(this)
            llTitle.layoutParams = params
        } catch (e: Exception) {
            Logger2.logError("displayBack error: ", e, false)
        }
    }
    /**
     * Reverses displayBack: no home button and an end margin of 0. A missing llTitle throws at the
     * !! and is logged.
     */
    fun hideBack() {
        try {
            isBackEnabled = false
            val act = supportActionBar
            act?.setDisplayHomeAsUpEnabled(false)
            val llTitle = findViewById<LinearLayout?>(R.id.llTitle)
            val params = llTitle!!.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            llTitle.layoutParams = params
        } catch (e: Exception) {
            Logger2.logError("hideBack error: ", e, false)
        }
    }
    /**
     * Does nothing unless isBackEnabled is true. In that case the home button shows the status
     * icon instead of an arrow, so isBackEnabled true with isOnline false shows the offline icon.
     * It gets the same title margin as displayBack.
     */
    fun updateOnlineIcon() {
        if (isBackEnabled) {
            var iconId: Int
            if (isOnline) {
                Logger2.log("Provider is online", false)
                iconId = R.drawable.ic_slider_icon_online
            } else {
                Logger2.log("Provider is offline", false)
                iconId = R.drawable.ic_slider_icon_offline
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(iconId)
            try {
                val llTitle = findViewById<LinearLayout>(R.id.llTitle)!!
                val params = llTitle.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = AppUtils.getActionBarHeight(this)
                llTitle.layoutParams = params
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Declared final so every subclass sends the toolbar home button through onBackPressed and the
     * call handling there.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * When backHandlingEnabled is false, back does nothing at all. While a call is ready but not
     * in its small window, back clicks the call's own back button instead of leaving the screen.
     * Otherwise the keyboard is hidden and the default back runs. A null backButton throws and is
     * logged, and the back press is ignored.
     */
    override fun onBackPressed() {
        try {
            if (AppSettings.backHandlingEnabled) {
                if (AppGlobals.isReady && !AppGlobals.isVisible) CallState.backButton!!.performClick() else {
                    AppUtils.hideKeyboard(this)
                    super.onBackPressed()
                }
            }
        } catch (e: Exception) {
            Logger2.logError("onBackPressed error: ", e, false)
        }
    }
    fun showProgress(isCancelable: Boolean) {
        try {
            // Shows only when the dialog is not already showing. A second call while it is shown
            // leaves the first call's cancelable setting in place.
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog!!.setCancelable(isCancelable)
                progressDialog!!.show()
            }
        } catch (e: Exception) {
            Logger2.logError("showProgress error: ", e, false)
        }
    }
    /**
     * Dismisses only a dialog that is showing; a null or hidden dialog is left as it is.
     */
    fun hideProgress() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
        } catch (e: Exception) {
            Logger2.logError("hideProgress error: ", e, false)
        }
    }
    /** The toolbar's right action (ItemCallback.setActionButton): a labelled button with its click listener. */
    fun setActionButton(title: String?, clickListener: View.OnClickListener) {
        displayMenuRight(this, title, clickListener)
    }
    /** Shows the toolbar's right menu with this label; a tap goes to clickListener. */
    fun setRightMenu(label: String?, clickListener: View.OnClickListener) {
        displayMenuRight(this, label, clickListener)
    }
    /** Brings the toolbar back in step after a screen changed it: the online icon and the user profile. */
    fun updateView() {
        updateOnlineIcon()
        displayUserProfile()
    }
    /** An in-app notice of a socket event (a patient's name and what happened); the image is not shown. */
    fun showNotification(name: String, desc: String?, img: String?) {
        try {
            // With an empty desc the toast shows only the name; otherwise the name and desc appear
            // on two lines.
            AppUtils.showToast(this, if (desc.isNullOrEmpty()) name else "$name\n$desc")
        } catch (e: Exception) {
            Logger2.logError("showNotification error: ", e, false)
        }
    }
    /**
     * Unlike setRightMenuEnabled, a missing tvMenuRight is skipped quietly.
     */
    fun hideRightMenu() {
        try {
            val tvMenuRight = findViewById<TextView>(R.id.tvMenuRight)
            tvMenuRight?.visibility = View.GONE
        } catch (e: Exception) {
            Logger2.logError("hideRightMenu error: ", e, false)
        }
    }
    /**
     * Subscribes to loadSites with two consumers that differ only in the 0 or 1 handler argument
     * and the 18 or 19 code. The subscription goes to DisposableTracker, not to monitorDisposer,
     * so onDestroy here does not dispose it.
     */
    fun bindViewModel(viewModel: HealthViewModel, isChatSites: Boolean) {
        DisposableTracker.instance.track(
            viewModel.loadSites().subscribe(
                NotifyingFunctionConsumer(
                    ProviderPermissionHandler(
                        this@ProviderBaseActivity,
                        isChatSites,
                        0
                    ),
                    18
                ),
                NotifyingFunctionConsumer(
                    ProviderPermissionHandler(
                        this@ProviderBaseActivity,
                        isChatSites,
                        1
                    ),
                    19
                )
            )
        )
    }
    /**
     * If tvMonitorTitle or swMonitoring is missing, the !! throws before the socket room is set,
     * and nothing is wired; the timer may be absent. The socket room is set before the switch
     * listener, so a toggle sends events for this patient.
     */
    fun setMonitoringView(patientId: String) {
        try {
            val timer = findViewById<Chronometer?>(R.id.chTimer)
            val tvMonitoring = findViewById<TextView>(R.id.tvMonitorTitle)!!
            val switchCompat = findViewById<SwitchCompat>(R.id.swMonitoring)!!
            tvMonitoring.text = AppUtils.getLabel(this, "monitoring_time")
            MonitoringState.chatSocketManager.setPatientRoom(patientId)
            switchCompat.setOnCheckedChangeListener(MonitoringSwitchListener(this, patientId, timer, 0))
            // Disposes the previous subscription so that repeated calls do not stack monitor
            // handlers.
            monitorDisposer?.invoke()
            val monitorSubscription = MonitoringState.monitorObservable.subscribe(
                NotifyingFunctionConsumer(
                    RpmMonitorHandler(this, patientId),
                    17
                )
            )
            // The lambda captures this subscription, so onDestroy or the next setMonitoringView
            // disposes exactly this one.
            monitorDisposer = { monitorSubscription.dispose() }
            // The LiveData observers are tied to this activity's lifecycle and are removed on
            // destroy without help from monitorDisposer.
            MonitoringState.monitorLiveData.observe(
                this,
                ObserverCallback(
                    RpmMonitorHandler(patientId, this),
                    2
                )
            )
            AppGlobals.stateLiveData.observe(
                this,
                ObserverCallback(RowBinder(20, this), 2)
            )
            // flagLiveData is written by MonitoringSwitchListener, so this observer follows the
            // switch state on the timer.
            AppGlobals.flagLiveData.observe(
                this,
                ObserverCallback(VisibilityToggle(timer, 0), 2)
            )
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
    /**
     * Sends the queued events in list order, each with the same patientData, and then empties the
     * queue even if it is already empty.
     */
    fun flushPendingEvents(patientData: String?) {
        if (MonitoringState.pendingEvents.isNotEmpty()) {
            for (event in MonitoringState.pendingEvents) {
                MonitoringState.chatSocketManager.setPatientMonitoring(event, patientData)
            }
        }
        MonitoringState.pendingEvents.clear()
    }
    /**
     * Only layouts that are not portrait-only are resized, to 60% of the width and 90% of the
     * height, so a 2000x1200 display gives a 1200x1080 window.
     */
    fun setWindowSize() {
        if (!resources.getBoolean(R.bool.portrait_only)) {
            val displayMetrics = resources.displayMetrics
            val width = (displayMetrics.widthPixels * 0.6).toInt()
            val height = (displayMetrics.heightPixels * 0.9).toInt()
            window.setLayout(width, height)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
    companion object {
        /**
         * The default type for setTitleText. It falls into the else branch there, which means no
         * start padding.
         */
        const val DEFAULT_VALUE = 0

        /** DEFAULT_VALUE as a static field: the decompiled steps (NotifyingFunctionConsumer 17-19) read it to load this class first. */
        @JvmField
        val defaultFlags: Int = DEFAULT_VALUE

        /** The toolbar's right action of [activity] (Java callers name it statically). */
        @JvmStatic
        fun setActionButton(activity: ProviderBaseActivity, title: String?, clickListener: View.OnClickListener) {
            activity.setActionButton(title, clickListener)
        }

        /**
         * Hides the progress dialog first so that it does not outlive the screen. Only the
         * combined home screen gets the isWaitingTab extra. CLEAR_TOP finishes any activities
         * above an existing home instance in the task, so back does not return to them.
         */
        @JvmStatic
        fun startHomeActivity(activity: ProviderBaseActivity, isMedia: Boolean) {
            activity.hideProgress()
            val intent = Intent()
            if (AppHelper.isEverythingCustomer(null)) {
                intent.setClass(activity, CombineProviderHomeActivity::class.java)
                intent.putExtra("isWaitingTab", isMedia)
            } else intent.setClass(activity, ProviderHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        /**
         * Shared by setActionButton, setRightMenu and setButtonLabel. It sets the label, the
         * visibility, the listener and the rounded background together. A null label shows empty
         * text, and a missing view is logged.
         */
        @JvmStatic
        fun displayMenuRight(
            activity: ProviderBaseActivity,
            labels: String?,
            onClickListener: View.OnClickListener
        ) {
            try {
                val tvMenuRight = activity.findViewById<TextView>(R.id.tvMenuRight)!!
                tvMenuRight.text = labels
                tvMenuRight.visibility = View.VISIBLE
                tvMenuRight.setOnClickListener(onClickListener)
                tvMenuRight.setBackgroundResource(R.drawable.white_corner_bg)
            } catch (e: Exception) {
                Logger2.logError("displayMenuRight error: ", e, false)
            }
        }
        /**
         * Shows the progress dialog in its non-cancelable form.
         */
        @JvmStatic
        fun showProgressDefault(activity: ProviderBaseActivity) {
            activity.showProgress(false)
        }

        /** The toolbar's right button with this label (displayMenuRight), the name some screens use. */
        @JvmStatic
        fun setButtonLabel(activity: ProviderBaseActivity, label: String?, onClickListener: View.OnClickListener) =
            displayMenuRight(activity, label, onClickListener)
    }
}

/**
 * The monitoring switch of a screen's toolbar: turning it on starts monitoring the patient (the
 * timer shows and "start" goes to the socket), turning it off hides the timer and sends "stop".
 * Setting the switch to the state it already has sends nothing.
 */
class MonitoringSwitchListener(
    private val activity: ProviderBaseActivity,
    private val patientId: String,
    private val timer: Chronometer?,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Writes the new state before comparing, so flagLiveData observers see every toggle. The
     * comparison is against the old value, which starts as null: a first unchecked event with a
     * null value does not match false, so it still sends "stop". The timer text is cleared in both
     * branches so no earlier reading shows.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val previous = AppGlobals.flagLiveData.value
        AppGlobals.flagLiveData.value = isChecked
        if (previous == isChecked) return
        if (isChecked) {
            timer?.text = ""
            timer?.visibility = View.VISIBLE
            MonitoringState.chatSocketManager.setPatientMonitoring("start", patientId)
        } else {
            timer?.visibility = View.GONE
            timer?.text = ""
            MonitoringState.chatSocketManager.setPatientMonitoring("stop", patientId)
        }
    }
}
