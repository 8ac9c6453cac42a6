/*
 * A Runnable that carries out one of twenty-nine unrelated jobs, chosen by the integer kind; kinds
 * 0 to 28 each have their own branch and any other value falls to the final branch. Each branch
 * casts target to the one type it expects, so pairing a kind with the wrong target throws
 * ClassCastException before any work is done. Most branches either write server responses into the
 * Room database from ChatSocketManager.getAppDatabase() or update views, LiveData and shared flags
 * in AppState, AppFlags and AppConstants. Branches that touch views or call LiveData.setValue need
 * the main thread, while the database branches make blocking DAO calls and need a worker thread.
 */
package app.tasks2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import network.api.ServiceApi
import app.appointment.AppointmentBookingViewModel
import audio.EcgScreenPresenter
import audio.EcgState
import audio.SampleBuffer
import app.bluetooth.BleScanner
import app.home.callbacks.ResponseHandler
import app.chat.ChatSocketManager
import app.chatlist.ChatListFragment
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.global.AppState
import com.d2d.mobile.model.BaseUserModel
import com.d2d.mobile.model.ProviderSettings
import com.d2d.mobile.model.SecuritySettings
import com.d2d.mobile.model.appointments.Appointment
import com.d2d.mobile.model.chat.ChatMedia
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.consent.ConsentFormRequest
import com.d2d.mobile.model.encounter.CptResponse
import com.d2d.mobile.model.encounter.IcdResponse
import com.d2d.mobile.model.note.AlertStatusResponse
import com.d2d.mobile.model.note.NoteCategoryResponse
import com.d2d.mobile.model.rpm.PatientRpmTime
import com.d2d.mobile.model.twofa.TwoFASettingResponse
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse
import com.d2d.mobile.screens.bottom_navigation.more.aboutus.AboutUsFragment
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment
import com.d2d.mobile.screens.chat.ChatListActivity
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import app.common.AppFlags
import app.common.AppUtils
import app.common.DbQueryTask
import app.database.dao.ClearDaoImpl
import app.database.dao.IcdDataDaos
import app.consent.AgreeConsentCallback
import app.consent.EncounterViewModel
import app.device.DeviceSession
import app.encounter3.FunctionAdapter
import app.logging.ErrorLogger
import food.ui.PostListViewModel
import app.callbacks3.StringUtils
import app.json.MultiTaskHandler
import kotlin.jvm.internal.Ref
import app.logging.Logger2
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import app.notify.CallNotifier
import status.SdkStatus
import status.SdkStatusCode
import io.reactivex.rxjava3.core.Observable
import app.notify.CallRetryTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.screen.ScreenViewModel
import app.socket.AppConstants
import app.socket.CallState
import app.util.IdConverter
import util.ItemDeleteBinding
import app.vitals.BluetoothDetailRunnable

/**
 * Runs one of several small tasks on [target]; [kind] selects which one.
 */
class TaskRunner(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    /**
     * Dispatches on kind; one instance does exactly one job, so a caller that needs several jobs
     * posts several TaskRunner instances.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Both lists on the handler are logged entry by entry, each under a lock on that
                // list, so writers that lock the same list cannot change it during the loop.
                val sh = target as MultiTaskHandler
                synchronized((sh.owner as ArrayList<Any?>)) {
                    for (tag in (sh.owner as ArrayList<Any?>)) { ErrorLogger.log(tag) }
                }
                // Only the state list is cleared once its entries are logged, so the next run logs
                // only newly added entries; the owner list is logged but keeps its contents.
                synchronized((sh.state as ArrayList<Any?>)) {
                    for (tag in (sh.state as ArrayList<Any?>)) { ErrorLogger.log(tag) }
                    (sh.state as ArrayList<Any?>).clear()
                }
            }
            1 -> {
                // Rebuilds the provider settings table and reports the outcome on the view model's
                // LiveData: 1 on success, 0 if any step throws. postValue is used because this
                // runs off the main thread.
                val vm = target as ScreenViewModel
                val ld = vm.liveData
                try {
                    val existing = ArrayList<ProviderSettings>()
                    for (typeId in ItemDeleteBinding.providerTypes()) {
                        var name = ""
                        // Only type id 2 gets a name, taken from AppFlags.typeLabel; every other
                        // type stores an empty name.
                        if (typeId == 2) name = AppFlags.typeLabel
                        val label = AppUtils.getLabel(ChatSocketManager.getAppInstance().applicationContext, ItemDeleteBinding.providerTypeLabelKey(typeId))
                        // Each type id maps to a fixed icon value, and ids not listed, including
                        // 2, share the default.
                        val icon = when (typeId) {
                            0 -> 2131231346
                            1 -> 2131231403
                            3 -> 2131231352
                            4 -> 2131231349
                            5 -> 2131231349
                            6 -> 2131231353
                            7 -> 2131231354
                            8 -> 2131231191
                            9 -> 2131231344
                            else -> 2131231325
                        }
                        existing.add(ProviderSettings(typeId, label, name, icon))
                    }
                    val db = ChatSocketManager.getAppDatabase()
                    // Stale rows are deleted before the new list is inserted, so the table ends up
                    // holding this run's rows and not a mix of old and new.
                    db.settingsDao().deleteStaleRows()
                    db.settingsDao().insertAll(existing)
                    ld.postValue(1)
                } catch (e: Exception) {
                    ld.postValue(0)
                    e.printStackTrace()
                    AppUtils.logException(e)
                }
            }
            2 -> {
                // Stops the active LE scan first, so no further scan results arrive once the
                // follow-up step runs.
                val ble = target as BleScanner
                ble.bluetoothAdapter?.bluetoothLeScanner?.stopScan(ble.scanCallback)
                val cb = ble.bleScanCallback
                // The scan callback must be an AddBluetoothDetailActivity, or this cast throws
                // after the scan has already stopped.
                val activity = cb as AddBluetoothDetailActivity
                val h = Handler(Looper.getMainLooper())
                val r = BluetoothDetailRunnable(activity, 6)
                // BluetoothDetailRunnable with kind 6 runs on the main looper 100 ms later,
                // whichever thread this runs on.
                h.postDelayed(r, 100L)
            }
            3 -> { val s = target as DeviceSession; s.javaClass }
            4 -> {
                // The retry task may be null, and then only the pending record is cleared.
                val task = target as CallRetryTask?
                if (task != null) {
                    val action = task
                    // This local kind belongs to the retry task and hides the runner's own kind
                    // inside this block.
                    val kind = action.kind
                    val notifier = action.call
                    val payload = action.retryAction
                    when (kind) {
                        0 -> try {
                            val data = payload as android.os.Bundle?
                            if (data != null && !AppState.isLaunchedFromNotification) {
                                if (AppConstants.isCallActive) {
                                    val roomKey = "roomId"
                                    var roomId = ""
                                    // Missing or null extras leave roomId and callerId as empty
                                    // strings, so the calls below never receive null.
                                    val roomVal = data.getString(roomKey, "")
                                    if (roomVal != null) {
                                        roomId = roomVal
                                    }
                                    var callerId = ""
                                    val idVal = data.getString("userIdentity", "")
                                    if (idVal != null) {
                                        callerId = idVal
                                    }
                                    // callStarted is posted first, then the missed-call
                                    // notification is shown and the video request is sent with
                                    // code 3 and the room id in both room positions.
                                    AppConstants.callStarted.postValue(true)
                                    val hn = notifier as CallNotifier
                                    hn.showMissedCallNotification(hn.caller, roomId)
                                    ChatSocketManager.sendVideoRequest(3, roomId, callerId, roomId)
                                }
                            }
                        } catch (e: Exception) {
                            // A failure in this path is only printed, and the pending record is
                            // still cleared below.
                            e.printStackTrace()
                        }
                        else -> {
                            val ui = CallState.rootLayout
                            // The call ui must be showing for the
                            // missed-call path to run.
                            if (ui != null && ui.getVisibility() == View.VISIBLE) {
                                // The payload holds a value captured by reference.
                                val order = payload as Ref.ObjectRef<*>
                                // The notifier slot holds the caller's user model on this path.
                                val callerName = notifier as BaseUserModel
                                // The caller label joins the captured value, first name and last
                                // name with single spaces; for an element "A" with first name "B"
                                // and last name "C", it gives "A B C".
                                val from = order.element.toString() + " " + callerName.firstName + " " + callerName.lastName
                                val notif = ChatSocketManager.getAppInstance()
                                // The notification uses the room id in AppConstants, not the one
                                // in a bundle.
                                CallNotifier(notif).showMissedCallNotification(from, AppConstants.currentRoomId)
                                val btnInjected = CallState.endCallIcon
                                // Clicking the end-call icon reuses whatever handler that view has
                                // attached; if the icon is absent, only the notification is shown.
                                if (btnInjected != null) btnInjected.performClick()
                            }
                        }
                    }
                }
                // Runs after every retry path, including a null task, so the pending record is
                // always reset once this branch finishes.
                AppFlags.pendingRecord = null
            }
            5 -> {
                // Maps the SDK status to the shared LiveData: the three not-ready states post 0,
                // ready for detection posts 2, and any other code leaves the current value
                // unchanged. setValue requires the main thread.
                val status: SdkStatus = target as SdkStatus
                val stateJalbevan = status.code
                when (stateJalbevan) {
                    SdkStatusCode.NOT_READY -> PostListViewModel.sharedLiveData.setValue(0)
                    SdkStatusCode.IS_BEING_CONFIGURED -> PostListViewModel.sharedLiveData.setValue(0)
                    SdkStatusCode.FAILED_TO_CONFIGURE -> PostListViewModel.sharedLiveData.setValue(0)
                    SdkStatusCode.IS_READY_FOR_DETECTION -> PostListViewModel.sharedLiveData.setValue(2)
                    else -> {}
                }
            }
            6 -> {
                val button = target as CircularProgressButton
                button.revealAnimatedDrawable
            }
            7 -> {
                // Writes the four RPM/CCM time values as strings onto the patient row for
                // rpm.patientId; any failure is printed and the row keeps its previous values.
                val rpm = target as PatientRpmTime
                try {
                    val db = ChatSocketManager.getAppDatabase()
                    val dao = db.patientDao()
                    val intString = (rpm.interactiveTime.toString() + "").toString()
                    val mon = (rpm.monitorTime.toString() + "").toString()
                    val ccmIt = (rpm.ccmInteractiveTime.toString() + "").toString()
                    val ccmMt = (rpm.ccmMonitorTime.toString() + "").toString()
                    val pid = rpm.patientId
                    dao.updatePatientFields(pid, intString, mon, ccmIt, ccmMt)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                // Refreshes the ECG screen: heart rate text and icon, the recording timer, and a
                // redraw of the waveform.
                val presenter = target as EcgScreenPresenter
                val bpm = SampleBuffer.bpm

                // Only 30 to 250 bpm, both ends included, counts as a valid reading; anything else
                // shows "- -" and hides the heart icon.
                if (bpm in 30..250) {
                    val v1 = presenter.heartRateView
                    if (v1 != null) v1.text = bpm.toString()
                    val iv1 = presenter.heartIcon
                    // heartIcon must not be null here or
                    // this throws.
                    iv1!!.visibility = View.VISIBLE
                } else {
                    val v2 = presenter.heartRateView
                    if (v2 != null) v2.text = "- -"
                    val iv2 = presenter.heartIcon
                    iv2!!.visibility = View.GONE
                }
                // The timer text updates only while EcgState.state is 2; in any other state it
                // keeps its last text.
                if (EcgState.state == 2) {
                    val rec = presenter.recordingTimeView
                    val timeTv: TextView?
                    timeTv = if (rec != null) {
                        rec }
                    else {
                        null
                    }
                    if (timeTv != null) {
                        val wave = EcgState.waveCount
                        // waveCount is treated as a count of seconds and shown as zero-padded
                        // mm:ss; for example 125 gives mins 2 and secs 5, shown as "02:05". Above
                        // 99 minutes the minutes simply grow past two digits.
                        val mins = wave / 60
                        val secs = wave % 60
                        val strMins = mins.toString()
                        val strSecs = secs.toString()
                        timeTv.text = (if (mins < 10) StringUtils.concat("0", strMins) else strMins).toString() + ":" + (if (secs < 10) StringUtils.concat("0", strSecs) else strSecs)
                    }
                }
                val wave2 = presenter.waveView
                // invalidate makes the waveform redraw on the next frame; waveView must be
                // non-null or this throws.
                wave2!!.invalidate()
            }
            9 -> {
                val response = target as UnitMeasurementResponse
                val db = ChatSocketManager.getAppDatabase()

                // Clears every unit selection first, so a unit the response leaves out or leaves
                // empty stays unselected instead of keeping an older choice.
                db.appDataMarker().clearSelection()

                // orEmpty turns a null inputData or a null unit into "", so the non-null assertion
                // is reached only when the unit has text.
                if (response.inputData?.weightUnit.orEmpty().isNotEmpty()) {
                    db.appDataMarker().selectUnit("weight", response.inputData?.weightUnit!!)
                }
                if (response.inputData?.heightUnit.orEmpty().isNotEmpty()) {
                    db.appDataMarker().selectUnit("height", response.inputData?.heightUnit!!)
                }
                if (response.inputData?.temperatureUnit.orEmpty().isNotEmpty()) {
                    db.appDataMarker().selectUnit("temperature", response.inputData?.temperatureUnit!!)
                }
                if (response.inputData?.bodyMeasurementUnit.orEmpty().isNotEmpty()) {
                    db.appDataMarker().selectUnit("body_mesaurement", response.inputData?.bodyMeasurementUnit!!)
                }
                if (response.inputData?.bloodSugarUnit.orEmpty().isNotEmpty()){
                    db.appDataMarker().selectUnit("blood_sugar", response.inputData?.bloodSugarUnit!!)
                }
            }
            10 -> {
                val vm = target as AppointmentBookingViewModel
                // A location is chosen for the user only when exactly one exists; with zero or
                // several, the selection is left as it was.
                val locations = ChatSocketManager.getAppDatabase().locationDao().getAllLocations()
                if (locations.size == 1) vm.selectedLocation.postValue(locations[0])
            }
            11 -> {
                val entry = target as Appointment
                val dateDisp: String
                // Both UTC fields must be non-empty to convert to local date; if either is
                // missing, the stored plain date is used unchanged.
                if (!entry.utcAppointmentDate.isNullOrEmpty() && !entry.utcStartTime.isNullOrEmpty()) {
                    dateDisp = AppUtils.convertLocalDate(entry.utcAppointmentDate, entry.utcStartTime)
                    AppUtils.convertLocalDateEnglish(entry.utcAppointmentDate, entry.utcStartTime)
                } else {
                    dateDisp = entry.date
                    entry.date
                }
                val startTimeDisp: String
                if (!entry.utcStartTime.isNullOrEmpty() && !entry.utcAppointmentDate.isNullOrEmpty()) {
                    startTimeDisp = AppUtils.convertLocalTime(entry.utcStartTime, entry.utcAppointmentDate)
                } else {
                    // The fallback asserts startTime is non-null, so an appointment missing both
                    // the UTC times and startTime throws here.
                    startTimeDisp = entry.startTime!!
                }
                val endTimeDisp: String
                if (!entry.utcEndTime.isNullOrEmpty() && !entry.utcAppointmentDate.isNullOrEmpty()) {
                    endTimeDisp = AppUtils.convertLocalTime(entry.utcEndTime, entry.utcAppointmentDate)
                    AppUtils.convertLocalTimeEnglish(entry.utcEndTime, entry.utcAppointmentDate)
                } else {
                    // The same fallback applies to endTime, which throws if it is null.
                    endTimeDisp = entry.endTime!!
                    entry.endTime
                }
                // datetime is stored as the display date, a space, and the end time display, and
                // the appointment is then inserted through the chart DAO.
                entry.datetime = dateDisp + " " + endTimeDisp
                val dao = ChatSocketManager.getAppDatabase().chartDao()
                dao.insert(entry)
            }
            12 -> {
                val sh = target as AboutUsFragment
                try {
                    val db = ChatSocketManager.getAppDatabase()
                    // Each value comes from a synchronous DbQueryTask keyed by name; if the second
                    // lookup throws, footerText is already set and headerText keeps its old value.
                    sh.footerText = DbQueryTask("android_provider_app_link", 0).call() as String?
                    sh.headerText = DbQueryTask("privacy_policy", 0).call() as String?
                } catch (e: Exception) {
                    Logger2.logError("setData error: ", e.message, false)
                }
            }
            13 -> {
                val data = target as TwoFASettingResponse
                val db = ChatSocketManager.getAppDatabase()
                val dao = db.uploadMediaRequest()
                // Stores both two-factor flags for the current user id; each flag is true only
                // when inputData exists and the field is exactly true, so null counts as false.
                val uid = IdConverter.toId(AppFlags.userId)
                val email = data.inputData != null && data.inputData!!.is_email_2fa_enabled==true
                val text = data.inputData != null && data.inputData!!.is_text_2fa_enabled==true
                dao.updateTwoFaSettings(uid, email, text)
            }
            14 -> {
                val frag = target as SecuritySettingsFragment
                frag.restoreButtonState()
            }
            15 -> {
                val input = target as SecuritySettings
                val db = ChatSocketManager.getAppDatabase()
                val dao = db.securitySettingsDaoImpl()
                // Saves the security settings object as given, with no merge against an existing
                // row in this branch.
                dao.insert(input)
            }
            16 -> {
                val activity = target as ChatListActivity
                try {
                    // Opened from a notification while the app was not already running, back goes
                    // to login instead of finishing, since there may be no screen underneath.
                    // Kinds 18, 21 and 25 use the same check.
                    if (AppState.isLaunchedFromNotification && !AppState.isAppRunning) {
                        ChatSocketManager.redirectToLogin(false, false)
                    } else {
                        activity.finish()
                    }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                }
            }
            17 -> {
                val frag = target as ChatListFragment
                // The redirect flag is set before the first tab is selected, so it already holds
                // when the selection happens. Nothing is selected if the tab layout or tab 0 is
                // missing.
                frag.pendingRedirect = true
                val chatTab = frag.tabLayout
                if (chatTab != null) {
                    val tab = chatTab.getTabAt(0)
                    if (tab != null) tab.select()
                }
            }
            18 -> {
                val activity = target as ChatDetailActivity
                try {
                    if (AppState.isLaunchedFromNotification && !AppState.isAppRunning) {
                        ChatSocketManager.redirectToLogin(false, false)
                    } else {
                        activity.finishWithResult()
                    }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                }
            }
            19 -> {
                val media = target as ChatMedia
                try {
                    val db = ChatSocketManager.getAppDatabase()
                    val cdao = db.chatDao()
                    // The media row is inserted inside a Room transaction; failures are logged,
                    // not rethrown.
                    db.runInTransaction { cdao.mediaInsertAdapter.insert(media) }
                } catch (e: Exception) {
                    Logger2.logError("storeLocalPath error: ", e, false)
                }
            }
            20 -> {
                val enriched = target as ChatMessageWithUsers
                try {
                    val db = ChatSocketManager.getAppDatabase()
                    val cdao = db.chatDao()
                    // If the message has no media, the non-null assertion throws inside the try
                    // and is only logged, so nothing is inserted.
                    db.runInTransaction { cdao.mediaInsertAdapter.insert(enriched.media!!) }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                }
            }
            21 -> {
                val switcherHost = target as TelraNoActivity
                try {
                    if (AppState.isLaunchedFromNotification && !AppState.isAppRunning) {
                        ChatSocketManager.redirectToLogin(false, false)
                    } else {
                        val navFrag = switcherHost.navHostFragment
                        // Finish only when the child back stack is known to be empty.
                        val empty = (navFrag != null && navFrag.childFragmentManager != null && navFrag.childFragmentManager!!.backStackEntryCount == 0)
                        // An empty child back stack finishes the activity; otherwise one entry is
                        // popped, so each back press unwinds one nested screen. If the nav host is
                        // null, nothing happens at all.
                        if (empty) {
                            switcherHost.finish()
                        } else {
                            val nf = switcherHost.navHostFragment
                            if (nf != null && nf.childFragmentManager != null) {
                                nf.childFragmentManager!!.popBackStack()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                }
            }
            22 -> {
                val code = target as IcdResponse.InputData
                val db = ChatSocketManager.getAppDatabase()
                val dao = db.entityMarker2() as IcdDataDaos
                // The ICD code is inserted through the DAO's insert adapter inside a transaction.
                db.runInTransaction { dao.icdDataInsertAdapter.insert(code) }
            }
            23 -> {
                val code = target as CptResponse.InputData
                val db = ChatSocketManager.getAppDatabase()
                val dao = db.cptDao()
                // The CPT code is inserted through cptDao.
                dao.insert(code)
            }
            24 -> {
                val frag = target as EncounterViewModel
                val db = ChatSocketManager.getAppDatabase()
                // One consent request is built for each checked consent, tagged with the current
                // user id, the id of the saved language (default "en") and "android_app".
                val consents = db.consentStore().getCheckedItems()
                val lang = Logger2.getPreference("pref_language_updated", "en")
                val langId = db.chatActions().findIdByCode(lang)
                // With no checked consents, no request is sent and neither callback runs.
                if (consents.isNotEmpty()) {
                    for (c in consents.iterator()) {
                        val req = ConsentFormRequest(c.id, IdConverter.toId(AppFlags.userId), langId, "android_app")
                        val provider =
                            ApiClient.getRetrofit(false).create(ServiceApi::class.java) as ServiceApi

                        // Requests are appended to the view model's list, and every request
                        // already in that list is zipped along with the new ones.
                        frag.consentRequests.add(provider.agreeConsentForm(req))
                    }
                    // zip emits once, after every request has emitted, and passes the combined
                    // result to AgreeConsentCallback 0; the first error goes to
                    // AgreeConsentCallback 1. Work runs on the io scheduler and results are
                    // delivered on the main thread.
                    val disp = Observable.zip(frag.consentRequests as List<Observable<Any>>, FunctionAdapter(ResponseHandler.argsMapper, 19)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        FunctionAdapter(AgreeConsentCallback(frag, 0), 20),
                        FunctionAdapter(AgreeConsentCallback(frag, 1), 21)
                    )
                    // The subscription is kept in the view model's disposables so it can be
                    // cancelled along with them.
                    frag.disposables.add(disp)
                }
            }
            25 -> {
                val provider = target as ContactProviderActivity
                try {
                    if (AppState.isLaunchedFromNotification && !AppState.isAppRunning) {
                        ChatSocketManager.redirectToLogin(false, false)
                    } else {
                        // When enabled, the room join is emitted with the current room id before
                        // that id is cleared; in both paths the id is reset to "" before
                        // finishing.
                        if (provider.enabled) {
                            ChatSocketManager.emitRoomJoin(AppConstants.currentRoomId)
                            AppConstants.currentRoomId = ""
                            provider.finish()
                        } else {
                            AppConstants.currentRoomId = ""
                            provider.finish()
                        }
                    }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                    AppUtils.logException(e)
                }
            }
            26 -> {
                val activity = target as CombineProviderHomeActivity
                // Resets the double-press-to-exit flag on the combined home activity, so the next
                // back press counts as the first.
                activity.backPressedOnce = false
            }
            27 -> {
                val response = target as AlertStatusResponse
                val db = ChatSocketManager.getAppDatabase()
                // All alert status rows are deleted even when the response is empty, so an empty
                // response leaves the table empty.
                db.clearDao().deleteAll()
                if (!response.inputData.isNullOrEmpty()) {
                    val dao = db.clearDao() as ClearDaoImpl
                    // New rows are inserted inside a transaction through ClearDaoImpl's insert
                    // adapter.
                    db.runInTransaction { dao.insertAdapter.insert(response.inputData) }
                }
            }
            28 -> {
                val response = target as NoteCategoryResponse
                try {
                    val db = ChatSocketManager.getAppDatabase()
                    // Same replace-all pattern for note categories, but failures are logged and
                    // not rethrown.
                    db.noteCategoryDao().deleteAll()
                    if (!response.inputData.isNullOrEmpty()) {
                        db.noteCategoryDao().insertAll(response.inputData)
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            else -> {
                // Any kind outside 0 to 28 lands here and expects a ProviderHomeActivity, whose
                // back-press flag is reset.
                val activity = target as ProviderHomeActivity
                activity.backPressedOnce = false
            }
        }
    }
}
