/*
 * Runs one of several unrelated jobs, chosen by taskId, on the thread that executes it. The jobs
 * are: binding a view item, enqueuing sync work, configuring the food SDK, applying two-factor
 * results to the security settings screen, paging the patient and question lists, finishing splash
 * login, storing a socket room, and marking notification setup done. The constructors only fill
 * target, payload and flag. Each branch casts those fields to the types its case expects, so a
 * mismatched pair throws ClassCastException at run time. Branches share state only through
 * singletons such as AppFlags and Logger2 preferences, or through the fragment or activity they
 * are given.
 */
package app.dispatch

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK
import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.os.Handler
import android.os.Looper
import app.analytics.BooleanActionAdapter
import app.analytics.StripeKeyManager
import app.chat.ChatSocketManager
import app.common.AppFlags
import app.common.AppUtils
import app.common.JalbevanStatusListener
import app.dates.formatServerDate
import app.dialogs.AppHelper
import app.health.rx.ActionConsumer
import app.health.rx.ApiSubscriber
import app.health.rx.DataResponseHandler
import app.health.rx.ProviderPermissionHandler
import app.logging.Logger2
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observable
import app.network.ApiConfig as Dispatchers
import status.PassioConfiguration as JalbevanConfiguration
import app.patients.PatientListRunnable
import app.questionnaire3.DeferredUpdateTask
import app.signup.SignupCallback
import app.health.rx.ActionConsumer as SignupActionConsumer
import app.socket.CallModules
import app.sync.SyncController
import app.system.HostNames
import app.system.NotificationSettings
import app.view.ViewItem
import app.work.WorkItem
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.encounter.Room
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.twofa.TwoFASettingResponse
import com.d2d.mobile.model.user_login.LoginData
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.mdstelehealth.provider.R
import food.ui.PostListViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Holds a target, a payload and a boolean flag whose meaning depends on taskId. Values 0 to 8
 * select a named case, and any other value falls through to the notification branch.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * Same fields with flag and payload in swapped argument order, so callers that pass the
     * boolean second build the same runnable.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, taskId: Int) : this(target, payload, flag, taskId)

    /**
     * Builds the case 4 failure handler for the security settings screen: the fragment becomes
     * target and the throwable becomes payload. Flag picks which switch is reverted: true means
     * SMS, false means email.
     */
    constructor(flag: Boolean, fragment: SecuritySettingsFragment, throwable: Throwable?) : this(fragment, throwable, flag, 4)

    /**
     * Runs the selected case on the calling thread with no thread switch. Cases that change views
     * or call LiveData.setValue must therefore be run on the main thread, as Android requires.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val vu = target as ViewUtils
                // Passes flag through to bind unchanged.
                vu.bind(payload as ViewItem, flag)
            }
            1 -> {
                val syncController = target as SyncController
                val workItem = payload as WorkItem
                val maxRetries = SyncController.retryCount
                syncController.enqueue(workItem, flag)
            }
            2 -> {
                val context = target as Context
                // payload is a Ref.ObjectRef, the box Kotlin uses for a captured var. The key is
                // read from its element when run() executes, so it picks up any value written
                // after this runnable was built.
                val apiKey = payload as Ref.ObjectRef<*>
                val configuration = JalbevanConfiguration(context, apiKey.element as String)
                // Configuration happens only while the SDK reports it is not ready. If it is
                // already ready, the context and key are ignored and flag has no effect.
                if (!JalbevanSDK.getInstance().isSDKReady) {
                    if (flag) {
                        // LiveData.setValue may only be called on the main thread, so a flag of
                        // true requires this runnable to run there.
                        PostListViewModel.sharedLiveData.setValue(1)
                    }
                    JalbevanSDK.getInstance().configure(configuration, JalbevanStatusListener(context))
                }
            }
            3 -> {
                val fragment = target as SecuritySettingsFragment
                // response may be null; in that case only the progress dialog is hidden, because
                // both branches below need a non-null response.
                val response = payload as TwoFASettingResponse?
                fragment.hideProgressDialog()
                // Success means the error field is present and false. The field must not be null,
                // because it is unwrapped outside the try blocks.
                if (response != null && !response.error!!) {
                    try {
                        val b5 = fragment.binding5
                        // Each stored two-factor preference is set from its switch's current
                        // checked state, so after a successful save the saved flags match what the
                        // user sees. A missing binding stores false.
                        val isChecked = b5?.smsSwitch?.isChecked == true
                        if (isChecked) {
                            Logger2.putBoolean("pref_twofa_sms", true)
                        } else {
                            Logger2.putBoolean("pref_twofa_sms", false)
                        }
                        val b6 = fragment.binding5
                        val isChecked2 = b6?.emailSwitch?.isChecked == true
                        if (isChecked2) {
                            Logger2.putBoolean("pref_twofa_email", true)
                        } else {
                            Logger2.putBoolean("pref_twofa_email", false)
                        }
                        // ActionTask 10 starts on a new thread only after both preferences are
                        // written.
                        Thread(ActionTask(10)).start()
                    } catch (e: Exception) {
                        Logger2.logMessage("enable2FA error: ", e.message, false)
                    }
                } else if (response != null) {
                    try {
                        // Flag false means the email switch was being changed. If the server
                        // reports the email as unverified while that switch is on, the switch is
                        // turned back off and the server's message goes to the confirm dialog.
                        // run() then returns, skipping the generic message dialog below.
                        if (!flag && response.inputData?.is_email_verified == false) {
                            val b7 = fragment.binding5
                            val isChecked3 = b7?.emailSwitch?.isChecked == true
                            if (isChecked3) {
                                val b8 = fragment.binding5
                                if (b8?.emailSwitch != null) {
                                    // Flips the switch instead of setting a fixed value. It is
                                    // known to be checked here, so the result is unchecked.
                                    b8.emailSwitch.setChecked(!b8.emailSwitch.isChecked())
                                }
                                val errorMessage = response.inputData!!.error_message
                                if (errorMessage != null) {
                                    fragment.showConfirmDialog(errorMessage, flag)
                                }
                                return
                            }
                        }
                        // Mirrors the email handling for the SMS switch, applied when flag is true
                        // and the phone number is unverified.
                        if (flag && response.inputData?.is_phone_number_verified == false) {
                            val b9 = fragment.binding5
                            val isChecked4 = b9?.smsSwitch?.isChecked == true
                            if (isChecked4) {
                                val b10 = fragment.binding5
                                if (b10?.smsSwitch != null) {
                                    b10.smsSwitch.setChecked(!b10.smsSwitch.isChecked())
                                }
                                val errorMessage = response.inputData!!.error_message
                                if (errorMessage != null) {
                                    fragment.showConfirmDialog(errorMessage, flag)
                                }
                                return
                            }
                        }
                        // Any other failure falls through to a plain message dialog titled with
                        // the app name. This includes an unverified address whose switch is
                        // already off. The dialog appears only when the server sent a message.
                        val errorMessage = response.inputData?.error_message
                        if (errorMessage != null) {
                            AppHelper.showMessageDialog(
                                fragment.requireActivity(), fragment.getString(
                                    R.string.app_name
                                ), errorMessage
                            )
                        }
                    } catch (e: Exception) {
                        Logger2.logMessage("enable2FA error: ", e.message, false)
                    }
                }
            }
            4 -> {
                val fragment = target as SecuritySettingsFragment
                val throwable = payload as Throwable?
                if (!flag) {
                    val b11 = fragment.binding5
                    if (b11?.emailSwitch != null) {
                        b11.emailSwitch.setChecked(!b11.emailSwitch.isChecked())
                    }
                } else {
                    val b12 = fragment.binding5
                    if (b12?.smsSwitch != null) {
                        b12.smsSwitch.setChecked(!b12.smsSwitch.isChecked())
                    }
                }
                fragment.hideProgressDialog()
                try {
                    // A null throwable makes the unwrap throw inside the try, so it is logged
                    // instead of escaping run(). An empty resolved message shows no toast.
                    val e2 = io.sentry.hints.ConstraintTables.getErrorMessage(
                        throwable!!,
                        fragment.requireActivity()
                    )
                    if (e2.isNotEmpty()) {
                        AppUtils.showToast(fragment.requireActivity(), e2)
                    }
                } catch (e: Exception) {
                    Logger2.logError(e.toString(), false)
                }
            }
            5 -> {
                val fragment = target as PatientListFragment
                // element type is left to the adapter
                @Suppress("UNCHECKED_CAST")
                val patients = payload as List<Nothing>
                try {
                    // Restores the saved population filter onto the list source before filling it.
                    // If the view model or source is missing, the exception is logged and the list
                    // is left untouched.
                    fragment.getViewModel()!!.chatSource!!.savedPopulationFilter =
                        Logger2.getString("pref_filter_population_id", "")
                } catch (e: Exception) {
                    AppUtils.logException(e)
                    return
                }
                // loadRequestCode works as the page size. For example, with 50 patients, a page
                // size of 20 and flag false, the list shows subList(0, 20) with a footer, and the
                // full-list path is skipped.
                val loadRequestCode = fragment.loadRequestCode
                try {
                    if (!flag && patients.size > loadRequestCode) {
                        fragment.getViewModel()!!.chatSource!!.hasFooter = true
                        fragment.getViewModel()!!.chatSource!!.setList(
                            patients.subList(
                                0,
                                loadRequestCode
                            )
                        )
                        fragment.getViewModel()!!.chatSource!!.notifyDataSetChanged()
                        // Posts PatientListRunnable(fragment, 2) to the main looper one second
                        // later, then returns.
                        Handler(Looper.getMainLooper()).postDelayed(PatientListRunnable(fragment, 2), 1000)
                        return
                    }
                    // Full-list path, reached when flag is true or the patients fit in one page:
                    // the footer is removed and every patient is shown.
                    fragment.getViewModel()!!.chatSource!!.hasFooter = false
                    fragment.getViewModel()!!.chatSource!!.setList(patients)
                    fragment.getViewModel()!!.chatSource!!.notifyDataSetChanged()
                    // When there are more patients than one page, the recycler's height is set
                    // from getLastPosition().
                    if (patients.size > loadRequestCode) {
                        val params = fragment.recyclerView?.layoutParams
                        params?.height =
                            fragment.getLastPosition()
                        fragment.recyclerView?.layoutParams = params
                    }
                    // Scrolls to the last item. With an empty list, the requested position is -1.
                    if (fragment.recyclerView != null) fragment.recyclerView!!
                        .smoothScrollToPosition(patients.size - 1)
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            6 -> {
                // Same paging flow as case 5, but for the question list. Here the page size comes
                // from getVisibleCount(), the height from getListHeight(), and the delayed
                // follow-up is DeferredUpdateTask(fragment, 1). Each adapter access is
                // null-checked, so a missing adapter skips that update rather than throwing.
                val fragment = target as MenuQuestionResponseFragment
                // element type is left to the adapter
                @Suppress("UNCHECKED_CAST")
                val questions = payload as List<Nothing>
                try {
                    if (fragment.getViewModel() != null && fragment.getViewModel()!!
                            .populationAdapter != null
                    ) {
                        // Uses its own filter key, separate from the patient list's.
                        fragment.getViewModel()!!.populationAdapter!!.savedPopulationFilter =
                            Logger2.getString("pref_que_filter_population_id", "")
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                    return
                }
                val menuRequestCode = fragment.getVisibleCount()
                try {
                    // For example, 12 questions with a visible count of 5 and flag false show
                    // items 0 through 4 with a footer until the delayed task runs.
                    if (!flag && questions.size > menuRequestCode) {
                        if (fragment.getViewModel() != null && fragment.getViewModel()!!
                                .populationAdapter != null
                        ) {
                            fragment.getViewModel()!!.populationAdapter!!.hasFooter = true
                        }
                        if (fragment.getViewModel() != null && fragment.getViewModel()!!
                                .populationAdapter != null
                        ) {
                            fragment.getViewModel()!!.populationAdapter!!.setList(
                                questions.subList(
                                    0,
                                    menuRequestCode
                                )
                            )
                            fragment.getViewModel()!!.populationAdapter!!.notifyDataSetChanged()
                        }
                        Handler(Looper.getMainLooper()).postDelayed(
                            DeferredUpdateTask(
                                fragment,
                                1
                            ), 1000
                        )
                        return
                    }
                    if (fragment.getViewModel() != null && fragment.getViewModel()!!
                            .populationAdapter != null
                    ) {
                        fragment.getViewModel()!!.populationAdapter!!.hasFooter = false
                    }
                    if (fragment.getViewModel() != null && fragment.getViewModel()!!
                            .populationAdapter != null
                    ) {
                        fragment.getViewModel()!!.populationAdapter!!.setList(
                            questions
                        )
                        fragment.getViewModel()!!.populationAdapter!!.notifyDataSetChanged()
                    }
                    // As in case 5, the height is set only when the list is longer than one page.
                    if (questions.size > menuRequestCode) {
                        val params = fragment.recyclerView?.layoutParams
                        params?.height =
                            fragment.getListHeight()
                        fragment.recyclerView?.layoutParams = params
                    }
                    if (fragment.recyclerView != null) fragment.recyclerView!!
                        .smoothScrollToPosition(questions.size - 1)
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            7 -> {
                // ld may be null. Every subscription started below is added to the activity's
                // disposables.
                val ld = target as LoginData?
                val activity = payload as SplashActivity
                val disposable = activity.disposables
                var userName = ""
                // All session fields are filled only when the login data has an id; otherwise the
                // loads below still start.
                if (ld?.id != null) {
                    // AppFlags holds the session in memory, and selected fields are also persisted
                    // through Logger2 preferences.
                    AppFlags.userId = ld.id.toString()
                    if (!ld.email_id.isNullOrEmpty()) {
                        AppFlags.email = ld.email_id!!
                        Logger2.putString("user_email", ld.email_id)
                    }
                    if (!ld.phone1.isNullOrEmpty()) {
                        AppFlags.phone = ld.phone1!!
                        Logger2.putString("user_phone", ld.phone1)
                    }
                    // The name falls back to first and last name joined by a space. First A with
                    // last B gives "A B". Only last B gives " B" with a leading space, and neither
                    // gives an empty name.
                    if (!ld.full_name.isNullOrEmpty()) {
                        AppFlags.fullName = ld.full_name.toString()
                    } else {
                        if (!ld.first_name.isNullOrEmpty()) userName = ld.first_name!!
                        if (!ld.last_name.isNullOrEmpty()) userName += " " + ld.last_name!!
                        AppFlags.fullName = userName
                    }
                    // A missing api_token or an empty node_token leaves the earlier AppFlags value
                    // in place, and that value is still written to preferences below.
                    if (!ld.api_token.isNullOrEmpty()) {
                        AppFlags.apiToken = ld.api_token!!
                    }
                    if (ld.language_id != null) {
                        SplashActivity.loadLanguageCode(activity, ld.language_id!!)
                    }
                    // node_token is checked for emptiness only, with no null check.
                    if (ld.node_token.isNotEmpty()) {
                        AppFlags.nodeToken = ld.node_token
                    }
                    try {
                        if (ld.is_email_2fa_enabled != null) {
                            Logger2.putBoolean("pref_twofa_email", ld.is_email_2fa_enabled!!)
                        }
                        if (ld.is_text_2fa_enabled != null) {
                            Logger2.putBoolean("pref_twofa_sms", ld.is_text_2fa_enabled!!)
                        }
                        if (!ld.logo.isNullOrEmpty()) {
                            Logger2.putString("pref_customer_logo", ld.logo!!)
                        }
                        // Patient access permission defaults to "all" when the server sends none.
                        if (!ld.patient_access_level.isNullOrEmpty()) {
                            Logger2.putString(
                                "pref_provider_patient_permission",
                                ld.patient_access_level!!
                            )
                        } else {
                            Logger2.putString("pref_provider_patient_permission", "all")
                        }
                        if (!ld.white_logo.isNullOrEmpty()) {
                            Logger2.putString("pref_customer_white_logo", ld.white_logo!!)
                        }
                        Logger2.putString("node_token", AppFlags.nodeToken)
                        Logger2.putString("access_token", AppFlags.apiToken)
                        // Identity and Email both carry the email. SignupDate is added only when
                        // created_at is set, formatted MM/dd/yyyy. No event is pushed when
                        // domainHelper is null.
                        val dataToPush = HashMap<String, Any?>()
                        dataToPush["Name"] = AppFlags.fullName
                        dataToPush["Identity"] = AppFlags.email
                        dataToPush["Email"] = AppFlags.email
                        dataToPush["Company name"] = "Example Health"
                        dataToPush["Language"] =
                            Logger2.getString("pref_language_updated", "en")
                        if (ld.created_at != null) dataToPush["SignupDate"] =
                            formatServerDate(ld.created_at, "MM/dd/yyyy")
                        AppApplication.domainHelper?.pushProfileEvent(dataToPush)
                    } catch (e: Exception) {
                        Logger2.logMessage(
                            "getLoginDataFromLocalDB store login data error: ",
                            e.message,
                            false
                        )
                    }
                    try {
                        // The Sentry user email is built from the user id and the current host's
                        // domain. user_type must be non-null; otherwise the exception is caught
                        // below, which also skips the customer-code thread and the key fetch.
                        if (AppFlags.userId.isNotEmpty()) {
                            val user = io.sentry.protocol.User()
                            user.email = AppFlags.userId + "@" + HostNames.domainOf(HostNames.current())
                            user.id = AppFlags.userId
                            io.sentry.Sentry.setUser(user)
                            io.sentry.Sentry.setTag("UserType", ld.user_type!!)
                            io.sentry.Sentry.setTag("Port", Dispatchers.port)
                        }
                        AppUtils.runOnNewThread(AppUtils.getCustomerCode())
                        StripeKeyManager.fetchPublishableKey()
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                        e.printStackTrace()
                    }
                }
                val no = SplashActivity.NO_FLAG
                try {
                    // Each load has its own try, so a failure to build one subscription does not
                    // stop the next. The two ActionConsumers are subscribe's success and error
                    // handlers, in that order.
                    disposable.add(
                        Observable.create(ApiSubscriber(activity.viewModel!!, 4) as ObservableOnSubscribe<Any>)
                            .subscribe(
                                ActionConsumer(DataResponseHandler.submitEcgHandler, 2),
                                ActionConsumer(DataResponseHandler.bodyDataHandler, 3)
                            )
                    )
                } catch (e: Exception) {
                    Logger2.log("getVitalUnits error: ", e, false)
                    AppUtils.logException(e)
                }
                try {
                    disposable.add(
                        Observable.create(ApiSubscriber(activity.viewModel!!, 5) as ObservableOnSubscribe<Any>)
                            .subscribe(
                                ActionConsumer(DataResponseHandler.bloodPressureDataHandler, 6),
                                ActionConsumer(DataResponseHandler.bloodSugarDataHandler, 7)
                            )
                    )
                } catch (e: Exception) {
                    Logger2.log("getVitalValidations error: ", e, false)
                    AppUtils.logException(e)
                }
                // The notification settings refresh runs between the vital loads and the customer
                // load, whether or not those earlier subscriptions were built.
                NotificationSettings.refresh()
                try {
                    disposable.add(
                        AppHelper.createDefaultFactory().subscribe(
                            ActionConsumer(DataResponseHandler.getVitalUnitsHandler, 0),
                            ActionConsumer(DataResponseHandler.getAssignedCustomersHandler, 1)
                        )
                    )
                } catch (e: Exception) {
                    Logger2.log("getAssignedCustomer error: ", e, false)
                }
                try {
                    // Starts the patient-device load. PATIENT_DEVICES_SUCCESS handles emissions
                    // and callPatientDevicesHandler handles errors.
                    disposable.add(
                        Observable.create(
                            BooleanActionAdapter(
                                false,
                                0
                            ) as ObservableOnSubscribe<Any>
                        )
                            .subscribe(
                                SignupActionConsumer(
                                    SignupCallback.PATIENT_DEVICES_SUCCESS,
                                    28
                                ),
                                SignupActionConsumer(
                                    DataResponseHandler.callPatientDevicesHandler,
                                    29
                                )
                            )
                    )
                } catch (e: Exception) {
                    Logger2.log("callPatientDevices error: ", e, false)
                    AppUtils.logException(e)
                }
                // When ld is null or has no id, routing happens at once; otherwise it
                // waits for the site load, whose two handlers receive the same user id and flag.
                val userId = ld?.id
                if (userId != null) {
                    // The ProviderPermissionHandler with variant 0 takes loadSites' success
                    // emission and variant 1 takes its error. The resulting disposable is passed
                    // together with the activity's disposables.
                    kr.a_2.e(
                        activity.viewModel!!.loadSites()
                            .subscribe(
                                ActionConsumer(
                                    ProviderPermissionHandler(
                                        activity,
                                        userId,
                                        flag,
                                        0
                                    ), 4
                                ),
                                ActionConsumer(
                                    ProviderPermissionHandler(
                                        activity,
                                        userId,
                                        flag,
                                        1
                                    ), 5
                                )
                            ),
                        disposable
                    )
                } else {
                    // userId is always null in this branch, so routeAfterSplash always receives
                    // null here.
                    activity.routeAfterSplash(userId, flag)
                }
            }
            // Case 8 is handled in storeRoomData, which reads the same target, payload and flag.
            8 -> storeRoomData()
            else -> {
                // Reached for every taskId outside 0 to 8.
                val context = target as Context
                val completion = payload as jk.j_2
                try {
                    // The preference write and notification calls run only when the Binder calling
                    // uid equals this app's uid.
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        context.packageName
                    } else {
                        val applicationContext = context.applicationContext
                        // Prefers the application context and falls back to the given context.
                        // Mode 0 is MODE_PRIVATE for the com.google.firebase.messaging preferences
                        // file.
                        val editor = (applicationContext ?: context)
                            .getSharedPreferences("com.google.firebase.messaging", 0).edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        // With flag true, the first call runs unconditionally. With flag false,
                        // the second runs only when the current notification delegate is the
                        // Google Play services package.
                        if (flag) {
                            androidx.compose.ui.platform.v1_2.j(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager?.notificationDelegate) {
                            androidx.compose.ui.platform.v1_2.o(notificationManager)
                        }
                    }
                } finally {
                    // Runs in finally, so completion.d(null) is called on every path, including
                    // when the preference or notification calls throw.
                    completion.d(null)
                }
            }
        }
    }

    /**
     * Parses the socket JSON into a Room, sets isWaitingAccepted from flag, and emits a Pair. The
     * Pair's first value says whether a transfer target was emitted in place of the room itself.
     */
    private fun storeRoomData() {
        // target must be a JSONObject; it is turned back into a string so Gson can map it onto
        // Room.
        val dataObject = target as JSONObject
        val emitter = payload as ObservableEmitter<Any>
        try {
            val application = AppApplication.instance
            val room = ChatSocketManager.getGson().fromJson(
                dataObject.toString(),
                Room::class.java
            )
            room.isWaitingAccepted = flag
            val deletedAt = room.deletedAt
            // A room with a non-empty deletedAt and a transferredTo is deleted locally by id. Its
            // transfer target is then emitted with true and is not stored here. Every other room
            // is stored and emitted with false.
            if (deletedAt != null && deletedAt.isNotEmpty() && room.transferredTo != null) {
                ChatSocketManager.getAppDatabase().roomEncounterDao().deleteById(
                    room.id
                )
                val transferredTo = room.transferredTo!!
                // Members are copied into a mutable list for the combined room, members and
                // encounter value.
                val roomWithMembersEncounters = RoomWithMembersEncounters(
                    transferredTo,
                    transferredTo.members.toMutableList(), transferredTo.encounter
                )
                emitter.onNext(Pair(true, roomWithMembersEncounters))
            } else {
                CallModules.repository.storeRoom(room)
                val roomWithMembersEncounters = RoomWithMembersEncounters(
                    room,
                    room.members.toMutableList(), room.encounter
                )
                emitter.onNext(Pair(false, roomWithMembersEncounters))
            }
        } catch (e: Exception) {
            // Errors are only logged: nothing is sent to onError and onComplete is never called,
            // so the subscriber gets no item for this room.
            Logger2.log("Socket storeRoomData error1: ", e, false)
        }
    }

}
