/*
 * Runs one of many small actions, chosen in run() by the integer taskId. Each action reads its
 * inputs from the untyped values first, second and third by casting them to the types it needs, so
 * a caller must pass them in that action's order and types or the first bad cast throws
 * ClassCastException. Codes 0 to 28 are matched explicitly, and every other code stores app
 * labels. The actions cover camera control requests, fragment transition steps, an emoji font
 * load, a push-receiver flush, SDK state updates, Room reads and writes, ECG file parsing and
 * screen updates. Most storage actions clear a table, insert the new rows and report through an
 * RxJava ObservableEmitter: onNext on success, and onError with the caught exception on failure.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.Surface
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import callbacks.LanguageUpdateCallback

import chatroom.ChatRoomsFragment

import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse
import com.d2d.mobile.model.common.AppLablesTable
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.ecg.Analysis
import com.d2d.mobile.model.ecg.EcgFile
import com.d2d.mobile.model.ecg.ItemResult
import com.d2d.mobile.model.ecg.Record
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.getWeightData.DataItem
import com.d2d.mobile.model.rpm.RpmStatus
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.google.gson.Gson
import com.mdstelehealth.provider.R

import app.database.dao.RoomEncounterDao
import app.core.CallLogConverter
import app.editor.PracticeConverter
import app.util.ByteListConverter
import com.d2d.mobile.model.encounter.MembersItem
import com.d2d.mobile.model.encounter.VideoSessionItem
import lists.IntListConverter
import waves.WaveDataConverter
import com.d2d.mobile.database.AppDatabase
import app.dialogs.AppHelper
import app.health.rx.userLoginDao
import app.health.rx.insert
import ecg.EcgDbHelper
import app.encounter2.EncounterTask as EncountersUiTask
import app.encounter2.EncounterViewModel as EncountersViewModel
import gsontypes.ByteListToken
import app.logging.Logger2
import app.common.AppUtils
import app.format.UrlUtils
import app.login.LoginViewModel
import app.health.rx.HealthViewModel as OtpViewModel
import prefs.ConsumerAdapter
import prefs.SettingsCallbacks
import app.appointments2.AppointmentsFragment as RoomsFragment
import schedule.AppointmentListFragment
import sdk.SdkClient
import sdkevents.SdkEvent
import sdkevents.SdkStatus
import sdkhandler.DispatchTrace
import sdkhandler.InitTask
import app.health.rx.HealthViewModel
import util.UserSession
import app.alerts.AssignedPatientsViewModel
import app.alerts.AlertsViewModel
import app.dispatch2.DispatchRunnable as CustomerStoreTask
import util.CommonUtils
import util.LanguageTask
import app.common.ProviderBaseActivity
import app.socket.MonitoringState
import app.health.DateRangeViewModel
import app.provider.SettingsViewModel

import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.LinkedList
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * Runnable that runs one of several deferred tasks, chosen by [taskId],
 * using up to three captured values.
 */
class DispatchTask(
    @JvmField val taskId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * Dispatches on taskId and works on the current thread. The object holds only its four
     * constructor values, so each action's side effects come from the objects it is given or from
     * the database singleton.
     */
    override fun run() {
        when (taskId) {
            // Registers the callback in both containers held by control.w: it is added to the set
            // and also put in the map as a key, paired with the executor. Adding the same callback
            // again leaves the set unchanged and replaces its executor in the map.
            0 -> {
                val control = first as b0.o_2
                val executor = second as Executor
                val callback = third as androidx.camera.core.impl.f_2
                val callbacks = control.w
                (callbacks.b as MutableSet<Any?>).add(callback)
                (callbacks.c as MutableMap<Any?, Any?>).put(callback, executor)
            }
            // Starts a focus and metering request and reports its outcome through completer. The
            // method returns without waiting, and no value is given to the completer on the
            // success path.
            1 -> {
                val control = first as b0.r1_2
                val completer = second as u3.j_2
                val action = third as h0.c0_2
                // control.d gates the whole request. When it is false, the completer fails at once
                // and no camera state is touched.
                if (!control.d) {
                    completer.b(h0.l_2("Camera is not active."))
                } else {
                    val rect = (control.a_4.h.f as b0.l2_2).e()
                    val rational: Rational
                    // The ratio passed to each control.c call below is control.e when it is set.
                    // Otherwise it is the crop rectangle's width over its height, so a 4000 by
                    // 3000 rectangle gives Rational(4000, 3000).
                    if (control.e != null) {
                        rational = control.e
                    } else {
                        val cropRect = (control.a_4.h.f as b0.l2_2).e()
                        rational = Rational(cropRect.width(), cropRect.height())
                    }
                    // Each of AF, AE and AWB reads its maximum region count from the camera
                    // characteristics, and a missing value counts as 0. The last argument to
                    // control.c is 1, 2 and 4 for the three kinds.
                    val maxAf = control.a_4.d.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val afPoints = control.c(action.a, maxAf ?: 0, rational, rect, 1) as List<MeteringRectangle>
                    val maxAe = control.a_4.d.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aePoints = control.c(action.b, maxAe ?: 0, rational, rect, 2) as List<MeteringRectangle>
                    val maxAwb = control.a_4.d.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbPoints = control.c(action.c, maxAwb ?: 0, rational, rect, 4) as List<MeteringRectangle>
                    // The request fails only when all three lists are empty, so a request with
                    // only AE or AWB points still goes ahead.
                    if (afPoints.isEmpty() && aePoints.isEmpty() && awbPoints.isEmpty()) {
                        completer.b(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        // Before the new request takes over, the old listener is removed, and any
                        // completer still waiting in control.s or control.t is failed with a
                        // cancellation message, so an earlier caller is not left pending.
                        val focusListener = control.n
                        (control.a_4.a_4.b as MutableSet<Any?>).remove(focusListener)
                        val pendingFocus = control.s
                        if (pendingFocus != null) {
                            pendingFocus.b(h0.l_2("Cancelled by another startFocusAndMetering()"))
                            control.s = null
                        }
                        val cancelListener = control.o
                        (control.a_4.a_4.b as MutableSet<Any?>).remove(cancelListener)
                        val pendingCancel = control.t
                        if (pendingCancel != null) {
                            pendingCancel.b(h0.l_2("Cancelled by another startFocusAndMetering()"))
                            control.t = null
                        }
                        // cancel(true) stops the scheduled future even if it is already running,
                        // and the field is cleared so it is not cancelled twice.
                        val autoCancel = control.i
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            control.i = null
                        }
                        // The new completer is kept in control.s, the slot that the next request
                        // fails with a cancellation message.
                        control.s = completer
                        val afRegions: Array<MeteringRectangle> = afPoints.toTypedArray()
                        val aeRegions: Array<MeteringRectangle> = aePoints.toTypedArray()
                        val awbRegions: Array<MeteringRectangle> = awbPoints.toTypedArray()
                        val previousListener = control.n
                        val cameraControl = control.a_4
                        (cameraControl.a_4.b as MutableSet<Any?>).remove(previousListener)
                        val previousAutoCancel = control.i
                        if (previousAutoCancel != null) {
                            previousAutoCancel.cancel(true)
                            control.i = null
                        }
                        // The region arrays are kept in control.p, control.q and control.r, one
                        // per kind, and may be empty for kinds with no usable points.
                        control.p = afRegions
                        control.q = aeRegions
                        control.r = awbRegions
                        val timestamp: Long
                        // With AF regions, control.g is set, control.k is cleared and
                        // control.d(true) is called. Without AF regions, control.k is set instead.
                        // Both branches clear control.l and take the timestamp from
                        // cameraControl.s().
                        if (afRegions.isNotEmpty()) {
                            control.g = true
                            control.k = false
                            control.l = false
                            timestamp = cameraControl.s()
                            control.d(true)
                        } else {
                            control.g = false
                            control.k = true
                            control.l = false
                            timestamp = cameraControl.s()
                        }
                        control.h = 0
                        // The flag compares cameraControl.l(1) with 1. The b0.n1_2 object built
                        // from control, that flag and the timestamp is stored in control.n before
                        // it is passed to cameraControl.c, so the next request can remove it.
                        val isModeOne = cameraControl.l(1) == 1
                        cameraControl.c(b0.n1_2(control, isModeOne, timestamp).also { control.n = it })
                        val autoCancelDuration = action.d
                        // A positive action.d schedules a b0.o1_2 task on control.c after that
                        // many milliseconds, while 0 or less schedules nothing. control.j is
                        // incremented first, so each scheduled task gets a new id; for example, j
                        // goes from 3 to 4 and the task carries 4.
                        if (autoCancelDuration > 0L) {
                            control.j += 1L
                            val cancelId = control.j
                            val cancelTask = b0.o1_2(0, cancelId, control)
                            control.i = control.c.schedule(cancelTask, autoCancelDuration, TimeUnit.MILLISECONDS)
                        }
                    }
                }
            }
            // Applies a zoom request, or fails it when zoom.a_4 is false.
            2 -> {
                val zoom = first as b7.d_2
                val completer = second as u3.j_2
                val zoomState = third as h0.g2_2
                // When zoom.a_4 is false, the state is reset to 1.0 and that reset state is
                // published through zoom.x before the completer fails.
                if (!zoom.a_4) {
                    // The reset to 1.0 and the snapshot taken from it both run under the lock on
                    // zoom.d, so no other holder of that lock can change the value between the two
                    // steps.
                    val resetState = synchronized(zoom.d as b0.m2_2) {
                        (zoom.d as b0.m2_2).b(1.0f)
                        l0.a_2.b(zoom.d as b0.m2_2)
                    }
                    zoom.x(resetState)
                    completer.b(h0.l_2("Camera is not active."))
                } else {
                    // The requested state is published before it is applied, and zoom.f.f receives
                    // the completer, so the outcome is reported there; zoom.b.s() runs after that.
                    zoom.x(zoomState)
                    (zoom.f as b0.l2_2).f(zoomState.a(), completer)
                    (zoom.b as b0.o_2).s()
                }
            }
            // Passes command.a together with the capture session and the surface to c0.b_2.a; this
            // action adds no checks of its own.
            3 -> {
                val command = first as c0.m_2
                val session = second as CameraCaptureSession
                val surface = third as Surface
                c0.b_2.a(command.a, session, surface)
            }
            // Swaps observers on observable.b. The old observer is removed only when it is
            // non-null, and then the new one is added with observeForever.
            4 -> {
                val observable = first as hn.a_2
                val oldObserver = second as androidx.camera.core.impl.t0_2?
                val newObserver = third as androidx.camera.core.impl.t0_2
                if (oldObserver != null) {
                    (observable.b as androidx.lifecycle.s0_2<Any?>).removeObserver(oldObserver)
                }
                (observable.b as androidx.lifecycle.s0_2<Any?>).observeForever(newObserver)
            }
            // Resolves a font config from initializer.a and starts loading on the given pool,
            // reporting to loadCallback.
            5 -> {
                val initializer = first as com.google.android.gms.common.h_2
                val loadCallback = second as ak.o_2
                val executor = third as ThreadPoolExecutor
                // Any failure, including the missing config that throws right below, goes to
                // loadCallback.a, and the executor is then shut down so the pool does not stay
                // alive after the failure.
                try {
                    val config = ak.p_2.a(initializer.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.a as androidx.emoji2.text.w_2
                    // The executor is written while holding loader.d, so code that reads loader.f
                    // under the same lock sees it.
                    synchronized(loader.d) { loader.f = executor }
                    config.a.a(androidx.emoji2.text.n_2(loadCallback, executor))
                } catch (e: Throwable) {
                    loadCallback.a(e)
                    executor.shutdown()
                }
            }
            // The contains check makes this act at most once per operation: a second dispatch for
            // the same operation finds it already removed and does nothing.
            6 -> {
                val awaitingChanges = first as MutableList<Any?>
                val operation = second as androidx.fragment.app.z1_2
                val controller = third as androidx.fragment.app.j_2
                if (awaitingChanges.contains(operation)) {
                    awaitingChanges.remove(operation)
                    androidx.fragment.app.j_2.a(operation)
                }
            }
            // Passes the view, which may be null, and the epicenter rectangle straight to the
            // static p1_2.g.
            7 -> {
                val impl = first as androidx.fragment.app.p1_2
                val view = second as View?
                val epicenterRect = third as Rect
                androidx.fragment.app.p1_2.g(view, epicenterRect)
            }
            // Ends the view's transition on controller.a_4 first, then calls animationInfo.a(), so
            // that call happens after the view is released.
            8 -> {
                val controller = first as androidx.fragment.app.j_2
                val view = second as View?
                val animationInfo = third as androidx.fragment.app.e_2
                controller.a_4.endViewTransition(view)
                animationInfo.a()
            }
            9 -> {
                val database = first as w5.x_2
                val sql = second as String
                val arguments = third as List<*>
                throw NullPointerException()
            }
            // Flushes queued push data for the account named in the extras and always reports
            // completion to the receiver.
            10 -> {
                val receiver = first as CTFirebaseMessagingReceiver
                val context = second as Context
                val extras = third as Bundle?
                try {
                    // When extras is null, the same default string is passed as when the
                    // "wzrk_acct_id" key is missing. The flush runs only if g9.s_2.e returns an
                    // instance.
                    val cleverTap = g9.s_2.e(context, if (extras != null) extras.getString("wzrk_acct_id", "") else "")
                    if (cleverTap != null) {
                        ak.d8_2.b(context, cleverTap, "CTRM#flushQueueSync", "PI_R")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // This runs in finally, so the receiver is notified even when the lookup or
                    // flush throws; exceptions are only printed, not rethrown.
                    receiver.a("flush from receiver is done!")
                }
            }
            // Replaces all stored weight rows with the new data, normalizing each item's createdAt
            // to a string of epoch milliseconds.
            11 -> {
                val inputData = first as com.d2d.mobile.model.getWeightData.InputData
                val emitter = second as ObservableEmitter<*>
                val repository = third as DateRangeViewModel
                try {
                    AppDatabase.getInstance().labResultDao().deleteAll()
                    // inputData.data is cast to ArrayList and its items are edited in place, so
                    // the list later sent to onNext holds the converted values.
                    val items = inputData.data as ArrayList<DataItem>
                    val arrayList = ArrayList<DataItem>()
                    for (element in items) {
                        // createdAt is taken from the first source that is not empty, in order:
                        // recordedDateUtc, then createdAtUtc (both converted from UTC), then the
                        // existing createdAt (parsed as local date-time). With none of them, it is
                        // "0".
                        if (!element.recordedDateUtc.isNullOrEmpty()) {
                            element.createdAt = AppUtils.convertUtcToLocalMillis(element.recordedDateUtc!!).toString()
                        } else if (!element.createdAtUtc.isNullOrEmpty()) {
                            element.createdAt = AppUtils.convertUtcToLocalMillis(element.createdAtUtc!!).toString()
                        } else if (!TextUtils.isEmpty(element.createdAt)) {
                            element.createdAt = AppUtils.parseDateTimeToMillis(element.createdAt!!).toString()
                        } else {
                            element.createdAt = "0"
                        }
                        // A non-empty patientUnit on the input overrides the unit on every item;
                        // an empty or null one leaves each item's unit as it came.
                        if (!TextUtils.isEmpty(inputData.patientUnit)) {
                            element.patientWeightUnit = inputData.patientUnit!!
                        }
                        arrayList.add(element)
                    }
                    // The insert runs after every item is converted, so a conversion error stops
                    // before any row is written, though deleteAll has already run.
                    AppDatabase.getInstance().labResultDao().insertAll(arrayList)
                    (emitter as ObservableEmitter<Any?>).onNext(inputData.data)
                } catch (exception: Exception) {
                    (emitter as ObservableEmitter<Any?>).onError(exception)
                    val tag = repository.tag
                    Log.e(tag, "storeWeightData error: $exception")
                    AppUtils.logException(exception)
                }
            }
            // Does the same as the weight action for blood sugar items and their table. The unit
            // field is patientBloodSugarUnit, and it is assigned without a non-null assertion.
            12 -> {
                val inputData = first as com.d2d.mobile.model.getBloodSugarData.InputData
                val emitter = second as ObservableEmitter<*>
                val repository = third as DateRangeViewModel
                try {
                    AppDatabase.getInstance().bloodSugarDao().deleteAll()
                    val items = inputData.data as ArrayList<com.d2d.mobile.model.getBloodSugarData.DataItem>
                    val arrayList = ArrayList<com.d2d.mobile.model.getBloodSugarData.DataItem>()
                    for (element in items) {
                        if (!element.recordedDateUtc.isNullOrEmpty()) {
                            element.createdAt = AppUtils.convertUtcToLocalMillis(element.recordedDateUtc!!).toString()
                        } else if (!element.createdAtUtc.isNullOrEmpty()) {
                            element.createdAt = AppUtils.convertUtcToLocalMillis(element.createdAtUtc!!).toString()
                        } else if (!TextUtils.isEmpty(element.createdAt)) {
                            element.createdAt = AppUtils.parseDateTimeToMillis(element.createdAt!!).toString()
                        } else {
                            element.createdAt = "0"
                        }
                        if (!TextUtils.isEmpty(inputData.patientUnit)) {
                            element.patientBloodSugarUnit = inputData.patientUnit
                        }
                        arrayList.add(element)
                    }
                    AppDatabase.getInstance().bloodSugarDao().insertAll(arrayList)
                    (emitter as ObservableEmitter<Any?>).onNext(inputData.data)
                } catch (exception: Exception) {
                    (emitter as ObservableEmitter<Any?>).onError(exception)
                    val tag = repository.tag
                    Log.e(tag, "storeBloodSugarData error: $exception")
                    AppUtils.logException(exception)
                }
            }
            // value must have the type that the ordinal's field needs; for example, ordinal 8
            // needs a Long and ordinal 10 a LinkedList. Ordinals 4, 5 and 6 all write state.level,
            // so the last of those events wins, and any other ordinal changes nothing.
            13 -> {
                val client = first as SdkClient
                val event = second as SdkEvent
                val value = third
                val state = client.state
                // Each event kind, by ordinal, updates one field of the client state.
                when (event.ordinal) {
                    3 -> state.status = value as SdkStatus
                    2 -> state.title = value as String
                    0 -> state.token = value as String
                    1 -> {
                        val number = value as Int
                        state.code = number
                    }
                    4 -> state.level = value as Int
                    5 -> state.level = value as Int
                    6 -> state.level = value as Int
                    7 -> state.attributes = value as Map<String, Any?>
                    8 -> state.timestamp = value as Long
                    9 -> state.count = value as Int
                    10 -> state.queue = value as LinkedList<Any?>
                    else -> {}
                }
            }
            // Starts SDK initialization once. currentKey is set only after the InitTask is posted,
            // and once it is non-null, later calls do nothing, whatever key they pass.
            14 -> {
                val client = first as SdkClient
                val key = second as String
                val values = third as Map<String, Any?>
                // The values map is stored on the client state before the task is posted, so the
                // task can read it from there as well as from its arguments.
                if (client.currentKey == null) {
                    client.state.values = values
                    val dispatcher = client.dispatcher
                    DispatchTrace.vMethodIn()
                    dispatcher.handler.post(InitTask(dispatcher, key, client, client, client, values, client))
                    client.currentKey = key
                }
            }
            // Applies an incoming monitoring status to the screen.
            15 -> {
                val status = first as RpmStatus
                val patientId = second as String
                val screen = third as ProviderBaseActivity
                // The check is != false, so a null monitoring flag counts as on. The status is
                // also applied only when its patientId equals the given one.
                if (MonitoringState.monitoringStatus.value != false &&
                    status.patientId == patientId
                ) {
                    screen.enableDisableMonitoring(status.rpmStatus)
                }
            }
            // Loads the image with Glide after making the URL absolute. It shows a transparent
            // placeholder while loading, caches on disk with DiskCacheStrategy.ALL, skips the fade
            // animation and shows the horizontal logo drawable if loading fails.
            16 -> {
                val activity = first as FragmentActivity
                val url = second as String
                val imageView = third as ImageView
                com.bumptech.glide.Glide.with(activity).load(
                    UrlUtils.ensureAbsoluteUrl(url)
                ).placeholder(android.R.color.transparent).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).dontAnimate().error(R.drawable.ic_logo_horizontal).into(imageView)
            }
            17 -> {
                handleEcgFile()
            }
            // Opens the notes screen only when an encounter is given. The extra sent is
            // encounterId from third, not a field of the encounter.
            18 -> {
                val encounter = first as EncountersItem?
                val context = second as Context
                val encounterId = third as String
                if (encounter != null) {
                    val intent = Intent(context, TelraNoActivity::class.java)
                    intent.putExtra("encounter_id", encounterId)
                    context.startActivity(intent)
                }
            }
            19 -> {
                loadEncounters()
            }
            20 -> {
                updateAppointments()
            }
            21 -> {
                showTakeOverDialog()
            }
            22 -> {
                openRoomChat()
            }
            23 -> {
                saveLanguageSetting()
            }
            24 -> {
                storeDataItems()
            }
            25 -> {
                storeDataItemsAlt()
            }
            26 -> {
                onLanguageUpdated()
            }
            27 -> {
                storeLoginData()
            }
            28 -> {
                storeLanguages()
            }
            else -> {
                // Any taskId not matched above, 29 or higher and negative values included, lands
                // here and stores app labels.
                storeAppLabels()
            }
        }
        return
    }

    /**
     * Stores a raw ECG file and then, by name prefix, builds or updates the matching record and
     * its analysis.
     */
    private fun handleEcgFile() {
        val fileName = first as String
        val payload = second as ByteArray
        val dbHelper = third as EcgDbHelper
        val ecgFile = EcgFile()
        ecgFile.fileName = fileName
        // All three branches give a list with the same bytes in the same order; the split only
        // decides which list object is made.
        ecgFile.data = when (payload.size) {
            0 -> emptyList()
            1 -> listOf(payload[0])
            else -> payload.toList()
        }
        val ecgFileDao = dbHelper.ecgFileDao
        (ecgFileDao.db as RoomDatabase).assertNotSuspendingTransaction()
        (ecgFileDao.db as RoomDatabase).beginTransaction()
        // The raw file is inserted in its own transaction before either branch reads anything. A
        // file whose name starts with neither "R" nor "a" is only stored.
        try {
            (ecgFileDao.insertAdapter as EntityInsertionAdapter<EcgFile>).insert(ecgFile)
            (ecgFileDao.db as RoomDatabase).setTransactionSuccessful()
        } finally {
            (ecgFileDao.db as RoomDatabase).endTransaction()
        }
        // Item results are read in 32-byte blocks starting at byte 80.
        var offset = 80
        // An "R" file updates its record and, when the paired analysis file is already stored,
        // parses that file's results too.
        if (fileName.startsWith("R")) {
            val recordData = AppDatabase.getInstance().ecgRecordDao().getByFileName(fileName)
            val recordDao = AppDatabase.getInstance().ecgRecordDao()
            // Counts the ecg_record rows inside a transaction; an empty cursor counts as 0.
            val countQuery = RoomSQLiteQuery.acquire("SELECT Count(*) FROM ecg_record", 0)
            (recordDao.db as RoomDatabase).assertNotSuspendingTransaction()
            (recordDao.db as RoomDatabase).beginTransaction()
            val ecgRecordCount = try {
                val cursor = roomQuery(recordDao.db as RoomDatabase, countQuery, false, null)
                try {
                    val count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
                    (recordDao.db as RoomDatabase).setTransactionSuccessful()
                    count
                } finally {
                    cursor.close()
                    countQuery.release()
                }
            } finally {
                (recordDao.db as RoomDatabase).endTransaction()
            }
            // The next id is the row count plus one, so 4 rows give 5. It is used only while the
            // record's id is still 0, so a stored record keeps its id.
            val nextId = ecgRecordCount + 1
            // With no stored row for this name, a new Record is made; otherwise the stored record
            // is reused, and its fields are overwritten below.
            val record = if (recordData == null) Record() else recordData.record
            if (record != null && record.id == 0) {
                record.id = nextId
            }
            record?.fileName = fileName
            // The status is reset to 0 before the payload is parsed into the record.
            record?.status = 0
            record?.parse(payload)
            val recordFileName = record?.fileName
            // Every "R" in the name becomes "a", so "R12" gives "a12"; an R later in the name is
            // swapped as well.
            val analysisFileName = recordFileName!!.replace("R", "a")
            // LIKE with no wildcards in the bound name matches only that whole name, and SQLite
            // compares ASCII letters without regard to case here.
            val analysisQuery = RoomSQLiteQuery.acquire("SELECT * FROM ecg_file WHERE fileName like ?", 1)
            analysisQuery.bindString(1, analysisFileName)
            (ecgFileDao.db as RoomDatabase).assertNotSuspendingTransaction()
            (ecgFileDao.db as RoomDatabase).beginTransaction()
            val analysisFile: EcgFile? = try {
                val cursor = roomQuery(ecgFileDao.db as RoomDatabase, analysisQuery, false, null)
                try {
                    val dataIndex = getColumnIndexOrThrow(cursor, "data")
                    val fileNameIndex = getColumnIndexOrThrow(cursor, "fileName")
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    // Only the first matching row is read, and with no match the analysis file is
                    // null.
                    val found = if (cursor.moveToFirst()) {
                        val dataJson = if (cursor.isNull(dataIndex)) null else cursor.getString(dataIndex)
                        // The data column holds a JSON array of bytes, read back with Gson through
                        // the ByteListToken type, and a NULL column stays null.
                        val storedData: List<Byte>? = if (dataJson == null) null
                        else Gson().fromJson<List<Byte>>(dataJson, ByteListToken().type)
                        val storedName = if (cursor.isNull(fileNameIndex)) null else cursor.getString(fileNameIndex)
                        val storedId = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                        EcgFile(storedData, storedName, storedId)
                    } else {
                        null
                    }
                    (ecgFileDao.db as RoomDatabase).setTransactionSuccessful()
                    found
                } finally {
                    cursor.close()
                    analysisQuery.release()
                }
            } finally {
                (ecgFileDao.db as RoomDatabase).endTransaction()
            }
            var analysis: Analysis? = null
            // Results are parsed only when the record has an analysisId and the stored analysis
            // file has data. Otherwise analysis stays null and is passed to saveAnalysis as null.
            if (record!!.analysisId != null && analysisFile?.data != null) {
                val bytes = analysisFile.data?.toByteArray()!!
                val arrayList = ArrayList<ItemResult>()
                analysis = Analysis()
                analysis.id = dbHelper.getAnalysisId(analysisFileName)
                analysis.fileName = analysisFileName
                var maxIndicator = 0
                var heartRate = 0
                // The blocks cover the bytes after the first 80, so 176 bytes give three blocks
                // starting at 80, 112 and 144. The length past byte 80 must be a multiple of 32,
                // since copyOfRange throws when end passes the array size.
                while (offset < bytes.size) {
                    val end = offset + 32
                    val chunk = bytes.copyOfRange(offset, end)
                    val itemResult = ItemResult()
                    itemResult.parse(chunk)
                    // The result is the largest indicator seen, and the heart rate is the last
                    // positive hr. For example, indicators 1, 3, 2 give 3, and hr values 0, 72, 0
                    // give 72.
                    if (itemResult.indicator > maxIndicator) {
                        maxIndicator = itemResult.indicator
                    }
                    if (itemResult.hr > 0) {
                        heartRate = itemResult.hr
                    }
                    itemResult.analysisId = analysis.id
                    arrayList.add(itemResult)
                    offset = end
                }
                analysis.itemResultList = arrayList
                analysis.result = maxIndicator
                record.result = maxIndicator
                record.heartRate = heartRate
                Logger2.log("StoreRRecord - $record", false)
            }
            // Both writes run even when no analysis was built; this branch passes false to
            // updateRecord.
            dbHelper.saveAnalysis(record, analysis)
            dbHelper.updateRecord(record, false)
        } else if (fileName.startsWith("a")) {
            val analysis = Analysis()
            analysis.id = dbHelper.getAnalysisId(fileName)
            analysis.fileName = fileName
            // Every "a" becomes "R", so "a12" looks up "R12". With no stored record for that name,
            // nothing more than the raw file is saved.
            val recordFileName = fileName.replace("a", "R")
            val record = dbHelper.ecgRecordDao.getByFileName(recordFileName)?.record
            if (record != null) {
                val arrayList = ArrayList<ItemResult>()
                var maxIndicator = 0
                var heartRate = 0
                // This uses the same block layout and rules as the "R" branch, reading the payload
                // in hand instead of a stored file.
                while (offset < payload.size) {
                    val end = offset + 32
                    val chunk = payload.copyOfRange(offset, end)
                    val itemResult = ItemResult()
                    itemResult.parse(chunk)
                    if (itemResult.indicator > maxIndicator) {
                        maxIndicator = itemResult.indicator
                    }
                    if (itemResult.hr > 0) {
                        heartRate = itemResult.hr
                    }
                    itemResult.analysisId = analysis.id
                    arrayList.add(itemResult)
                    offset = end
                }
                analysis.itemResultList = arrayList
                analysis.result = maxIndicator
                // This branch writes only heartRate on the record, while the maximum indicator
                // goes to analysis.result, and it passes true to updateRecord.
                record.heartRate = heartRate
                Logger2.log("StoreARecord - $record", false)
                dbHelper.saveAnalysis(record, analysis)
                dbHelper.updateRecord(record, true)
            }
        }
    }

    /**
     * Loads the encounter list for the current search text and user type, then posts a UI refresh
     * on the activity's main thread.
     */
    private fun loadEncounters() {
        val viewModel = first as EncountersViewModel
        val search = second as String
        val context = third as Context
        // An empty search string loads every encounter of that kind. Non-empty text is bound
        // unchanged to LIKE, so without % wildcards only a complaint or reason equal to the text
        // matches.
        val isSearchEmpty = search.length == 0
        val dao = viewModel.repository
        val list: List<EncountersItem>
        if (!isSearchEmpty) {
            // The "my" user type uses the repository's own queries. Any other type runs raw
            // queries restricted to isWaitingRoomEncounter = 0, newest updatedAt first.
            if (UserSession.userType == "my") {
                list = dao.searchEncounters(UserSession.userType, search) as List<EncountersItem>
            } else {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM encounters WHERE isWaitingRoomEncounter = ? AND (complaint like ? OR reason like ?) ORDER BY updatedAt DESC",
                    3
                )
                query.bindLong(1, 0L)
                // The same text is bound to both placeholders, so a row matches when either its
                // complaint or its reason matches.
                query.bindString(2, search)
                query.bindString(3, search)
                list = readEncounters(dao, query)
            }
        } else if (UserSession.userType == "my") {
            list = dao.getEncountersByType(UserSession.userType) as List<EncountersItem>
        } else {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM encounters WHERE isWaitingRoomEncounter = ? ORDER BY updatedAt DESC", 1)
            query.bindLong(1, 0L)
            list = readEncounters(dao, query)
        }
        // The list is set before the UI task is posted, so the task reads the new list. context
        // must be an Activity, or the cast throws.
        viewModel.encounters = list as MutableList<EncountersItem>
        (context as Activity).runOnUiThread(EncountersUiTask(viewModel, 2))
    }

    // Runs a bound encounters query and maps every row, releasing the query afterwards.
    private fun readEncounters(dao: RoomEncounterDao, query: RoomSQLiteQuery): ArrayList<EncountersItem> {
        val database = dao.__db as RoomDatabase
        // The query runs directly on the database, not in a transaction, and the assert rejects
        // calls made from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(database, query, false, null)
        try {
            val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
            val complaintIndex = getColumnIndexOrThrow(cursor, "complaint")
            val patientIndex = getColumnIndexOrThrow(cursor, "patient")
            val versionIndex = getColumnIndexOrThrow(cursor, "V")
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val statusIndex = getColumnIndexOrThrow(cursor, "status")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updatedAt")
            val patientNotesIndex = getColumnIndexOrThrow(cursor, "patientNotes")
            val diagnosisIndex = getColumnIndexOrThrow(cursor, "presumptiveDiagnosis")
            val assessmentsIndex = getColumnIndexOrThrow(cursor, "assessments")
            val recommendationsIndex = getColumnIndexOrThrow(cursor, "recommendations")
            val followupIndex = getColumnIndexOrThrow(cursor, "followup")
            val reasonIndex = getColumnIndexOrThrow(cursor, "reason")
            val chatMinutesIndex = getColumnIndexOrThrow(cursor, "chatMinutes")
            val videoMinutesIndex = getColumnIndexOrThrow(cursor, "videoMinutes")
            val modeIndex = getColumnIndexOrThrow(cursor, "mode")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val encounterTypeIndex = getColumnIndexOrThrow(cursor, "encounterType")
            val closeDateIndex = getColumnIndexOrThrow(cursor, "closeDate")
            val roomIndex = getColumnIndexOrThrow(cursor, "room")
            val membersIndex = getColumnIndexOrThrow(cursor, "members")
            val practiceIndex = getColumnIndexOrThrow(cursor, "practice")
            val managedByIndex = getColumnIndexOrThrow(cursor, "managedBy")
            val isReadIndex = getColumnIndexOrThrow(cursor, "isRead")
            val appointmentIdIndex = getColumnIndexOrThrow(cursor, "appointmentId")
            val appointmentIndex = getColumnIndexOrThrow(cursor, "appointment")
            val startTimeIndex = getColumnIndexOrThrow(cursor, "startTime")
            val videoSessionsIndex = getColumnIndexOrThrow(cursor, "videoSessions")
            val waitingRoomIndex = getColumnIndexOrThrow(cursor, "isWaitingRoomEncounter")
            // The list is sized from the cursor's row count, so it does not grow while rows are
            // added.
            val rows = ArrayList<EncountersItem>(cursor.count)
            while (cursor.moveToNext()) {
                val createdAt = if (cursor.isNull(createdAtIndex)) null else cursor.getString(createdAtIndex)
                val complaint = if (cursor.isNull(complaintIndex)) null else cursor.getString(complaintIndex)
                val patientJson = if (cursor.isNull(patientIndex)) null else cursor.getString(patientIndex)
                val patient = Logger2.fromJson(patientJson)
                val version = if (cursor.isNull(versionIndex)) null else cursor.getInt(versionIndex)
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val status = if (cursor.isNull(statusIndex)) null else cursor.getInt(statusIndex)
                val updatedAt = if (cursor.isNull(updatedAtIndex)) null else cursor.getString(updatedAtIndex)
                val patientNotes = if (cursor.isNull(patientNotesIndex)) null else cursor.getString(patientNotesIndex)
                val diagnosis = if (cursor.isNull(diagnosisIndex)) null else cursor.getString(diagnosisIndex)
                val assessments = if (cursor.isNull(assessmentsIndex)) null else cursor.getString(assessmentsIndex)
                val recommendations = if (cursor.isNull(recommendationsIndex)) null else cursor.getString(recommendationsIndex)
                val followup = if (cursor.isNull(followupIndex)) null else cursor.getString(followupIndex)
                val reason = if (cursor.isNull(reasonIndex)) null else cursor.getString(reasonIndex)
                // The minute columns are read with no null check, and a NULL value reads as 0.
                val chatMinutes = cursor.getFloat(chatMinutesIndex)
                val videoMinutes = cursor.getFloat(videoMinutesIndex)
                val mode = if (cursor.isNull(modeIndex)) null else cursor.getString(modeIndex)
                val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                val encounterType = if (cursor.isNull(encounterTypeIndex)) null else cursor.getString(encounterTypeIndex)
                val closeDate = if (cursor.isNull(closeDateIndex)) null else cursor.getString(closeDateIndex)
                val room = if (cursor.isNull(roomIndex)) null else cursor.getString(roomIndex)
                val membersJson = if (cursor.isNull(membersIndex)) null else cursor.getString(membersIndex)
                val members = ByteListConverter.fromString(membersJson) as List<MembersItem>?
                val practiceJson = if (cursor.isNull(practiceIndex)) null else cursor.getString(practiceIndex)
                val practice = PracticeConverter.toPractice(practiceJson)
                val managedByJson = if (cursor.isNull(managedByIndex)) null else cursor.getString(managedByIndex)
                val managedBy = CallLogConverter.toMember(managedByJson)
                // Boolean columns are stored as integers: NULL stays null, 0 becomes false and any
                // other number becomes true.
                val isReadValue = if (cursor.isNull(isReadIndex)) null else cursor.getInt(isReadIndex)
                val isRead = if (isReadValue == null) null else isReadValue != 0
                val appointmentId = if (cursor.isNull(appointmentIdIndex)) null else cursor.getString(appointmentIdIndex)
                val appointmentJson = if (cursor.isNull(appointmentIndex)) null else cursor.getString(appointmentIndex)
                val appointment = IntListConverter.toAppointment(appointmentJson)
                val startTime = if (cursor.isNull(startTimeIndex)) null else cursor.getString(startTimeIndex)
                val videoSessionsJson = if (cursor.isNull(videoSessionsIndex)) null else cursor.getString(videoSessionsIndex)
                val videoSessions = WaveDataConverter.toList(videoSessionsJson) as List<VideoSessionItem>?
                val waitingRoomValue = if (cursor.isNull(waitingRoomIndex)) null else cursor.getInt(waitingRoomIndex)
                val isWaitingRoom = if (waitingRoomValue == null) null else waitingRoomValue != 0
                // A null complaint, id, diagnosis, assessments, recommendations, followup or
                // reason becomes an empty string, while the other text fields stay null.
                rows.add(
                    EncountersItem(
                        createdAt, complaint ?: "", patient, version, id ?: "", status, updatedAt, patientNotes, diagnosis ?: "",
                        assessments ?: "", recommendations ?: "", followup ?: "", reason ?: "", chatMinutes, videoMinutes, mode, type,
                        encounterType, closeDate, room, members, practice, managedBy, isRead, appointmentId,
                        appointment, startTime, videoSessions, isWaitingRoom
                    )
                )
            }
            return rows
        } finally {
            // The cursor is closed and the query released even when mapping throws, so the caller
            // must not use the query after this call.
            cursor.close()
            query.release()
        }
    }

    /**
     * Refreshes the appointment list on the fragment.
     */
    private fun updateAppointments() {
        val fragment = first as AppointmentListFragment
        val appointments = second as List<*>
        // The progress indicator is hidden before the list is
        // refreshed.
        fragment.progressVisibility.setValue(View.GONE)
        val adapter = fragment.adapter
        val timezone = fragment.timezone
        // The adapter takes the new list and the fragment's current timezone, and
        // notifyDataSetChanged then redraws every row.
        adapter.appointments = appointments
        adapter.timezone = timezone
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows a confirm dialog before requesting a take-over of a room.
     */
    private fun showTakeOverDialog() {
        val fragment = first as RoomsFragment
        val messageRef = second as Ref.ObjectRef<*>
        val roomIdRef = third as Ref.ObjectRef<*>
        val activity = fragment.requireActivity()
        val title = AppUtils.getLabel(fragment.requireActivity(), "take_over")
        // The message is read from its ref when the dialog is built, while the room id ref is read
        // only when confirm is tapped, so a change to that ref before the tap is seen.
        val message = messageRef.element as String
        val confirm = AppUtils.getLabel(fragment.requireActivity(), "confirm")
        // Confirm sends a take-over request for the room through the chat socket manager; cancel
        // only dismisses the dialog.
        AppHelper.showTwoButtonDialog(
            activity, title, message, confirm,
            AppUtils.getLabel(fragment.requireActivity(), "cancel"),
            DialogInterface.OnClickListener { _, _ -> MonitoringState.chatSocketManager.requestTakeOver(roomIdRef.element as String) },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * Opens a chat room, either through the fragment's navigator or through the shared chat
     * handler.
     */
    private fun openRoomChat() {
        val fragment = first as ChatRoomsFragment
        val room = second as RoomWithMembersEncounters
        val extra = third as String?
        if (fragment.resources.getBoolean(R.bool.portrait_only)) {
            val navigator = fragment.chatNavigator()
            val activity = fragment.requireActivity()
            navigator.openRoom(activity, room, extra, fragment.openMode)
        } else {
            // When portrait_only is false, the static chat handler opens the room with mode 0. The
            // extra string is not used, and nothing happens when the handler is null.
            val handler = ChatsFragment.chatHandler
            if (handler != null) {
                handler.openRoom(room, 0)
            }
        }
    }

    /**
     * Sends a language change to the server and applies it locally.
     */
    private fun saveLanguageSetting() {
        val fragment = first as ProviderSettingsFragment
        val languageCode = (second as String?)!!
        val response = third as UpdateLanguageResponse
        val languageId = response.inputData!!.languageId!!
        // A failure while building or subscribing to the request is only printed and logged; the
        // local steps after the try still run.
        try {
            val request = (fragment.viewModelLazy.value as SettingsViewModel).updateLanguage(languageCode)
            val onSuccess = LanguageUpdateCallback(fragment, languageId, 1)
            val successConsumer = ConsumerAdapter(onSuccess, 3)
            val onError = SettingsCallbacks(fragment, 0)
            val disposable = request.subscribe(successConsumer, ConsumerAdapter(onError, 4))
            fragment.compositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        // These steps run right after subscribing, not from the callbacks. The loading dialog
        // closes and the new locale is applied whether or not the server call succeeds.
        CommonUtils.dismissLoading(fragment.loadingDialog)
        Logger2.savePreference("pref_language_updated", languageCode)
        AppUtils.setAppLocale(fragment.requireActivity(), languageCode)
    }

    /**
     * Stores one page of search results.
     */
    private fun storeDataItems() {
        val store = first as AlertsViewModel
        val items = second as List<*>
        val emitter = third as ObservableEmitter<*>
        try {
            // The table is cleared only for page 1, so later pages are added to the earlier ones.
            // Errors are logged and passed to the emitter.
            if (store.page == 1) {
                AppDatabase.getInstance().searchDao().deleteAll()
            }
            // onNext receives the same list that was inserted.
            AppDatabase.getInstance().searchDao().insertAll(items)
            (emitter as ObservableEmitter<Any?>).onNext(items)
        } catch (exception: Exception) {
            (emitter as ObservableEmitter<Any?>).onError(exception)
            Logger2.log("storeData error: $exception", false)
        }
    }

    /**
     * Stores one page of items in the allergy table.
     */
    private fun storeDataItemsAlt() {
        val store = first as AssignedPatientsViewModel
        val items = second as List<*>
        val emitter = third as ObservableEmitter<*>
        try {
            // The table is cleared only for page 1, so later pages are appended. Errors are
            // logged and passed to the emitter.
            if (store.page == 1) {
                AppDatabase.getInstance().allergyDao().deleteAll()
            }
            // onNext receives the same list that was inserted.
            AppDatabase.getInstance().allergyDao().insertAll(items)
            (emitter as ObservableEmitter<Any?>).onNext(items)
        } catch (exception: Exception) {
            (emitter as ObservableEmitter<Any?>).onError(exception)
            Logger2.log("storeData error: $exception", false)
        }
    }

    /**
     * Applies newly fetched labels, saves the chosen language and starts a LanguageTask with code
     * 1 on a new thread.
     */
    private fun onLanguageUpdated() {
        val labelsResponse = first as ApplablesResponse
        val otpActivity = second as LoginOtpActivity
        val languageCode = third as String
        AppUtils.setLabelsMap(labelsResponse.input_data)
        otpActivity.onLabelsUpdated()
        Logger2.savePreference("pref_language_updated", languageCode)
        val viewModel = otpActivity.viewModelLazy.value as OtpViewModel
        // The thread is started last, after the labels and the preference are set, and nothing
        // waits for it to finish.
        Thread(LanguageTask(languageCode, 1)).start()
    }

    /**
     * Replaces the stored login data, consent forms and customers from a login response.
     */
    private fun storeLoginData() {
        val loginResponse = first as LoginResponse
        val emitter = second as ObservableEmitter<*>
        val viewModel = third as LoginViewModel
        try {
            // A null inputData throws at the !! below after the table has been cleared, and the
            // exception is sent to onError.
            AppDatabase.getInstance().userLoginDao().deleteAll()
            val userLoginDao = AppDatabase.getInstance().userLoginDao()
            userLoginDao.insert(loginResponse.inputData!!)
            val unsignedPatientSignupForms = loginResponse.inputData!!.unsignedPatientSignupForms
            // Non-empty unsigned forms are handed to the view model to store, while an empty or
            // null list clears the consent table.
            if (!unsignedPatientSignupForms.isNullOrEmpty()) {
                viewModel.storeConsentForms(unsignedPatientSignupForms)
            } else {
                AppDatabase.getInstance().consentStore().deleteAll()
            }
            // Customers are stored on a new thread with code 13, so subscribers may get the
            // response before those rows exist. A failure to start the thread is only logged.
            val customers = loginResponse.inputData!!.customers
            if (!customers.isNullOrEmpty()) {
                try {
                    Thread(CustomerStoreTask(customers, 13, "")).start()
                } catch (exception: Exception) {
                    Logger2.log("storeCustomers error: ${exception}", false)
                }
            }
            (emitter as ObservableEmitter<Any?>).onNext(loginResponse)
        } catch (exception2: Exception) {
            (emitter as ObservableEmitter<Any?>).onError(exception2)
            AppUtils.logException(exception2)
            Log.e("LoginViewModel", "storeUserLoginModel error: $exception2")
        }
    }

    /**
     * Replaces the stored languages and emits the view model's current language.
     */
    private fun storeLanguages() {
        val languages = first as ArrayList<*>
        val emitter = second as ObservableEmitter<*>
        val viewModel = third as HealthViewModel
        try {
            AppDatabase.getInstance().chatActions().deleteAll()
            AppDatabase.getInstance().chatActions().insertAll(languages)
            // A null currentLanguage throws here, after the insert has succeeded, and it is
            // reported through onError.
            val result = viewModel.currentLanguage!!
            (emitter as ObservableEmitter<Any?>).onNext(result)
        } catch (exception: Exception) {
            (emitter as ObservableEmitter<Any?>).onError(exception)
            AppUtils.logException(exception)
            Logger2.log("storeLanguages error: ${exception}", false)
        }
    }

    /**
     * Rebuilds the stored app labels from the view model's label map and emits the response it was
     * given.
     */
    private fun storeAppLabels() {
        val labelsResponse = first as ApplablesResponse
        val viewModel = second as HealthViewModel
        val emitter = third as ObservableEmitter<*>
        try {
            AppDatabase.getInstance().problemListDao().deleteAll()
            val list = ArrayList<AppLablesTable>()
            // The rows come from viewModel.applables, not from labelsResponse. A null map leaves
            // the table empty after deleteAll.
            val labels = viewModel.applables
            if (labels != null) {
                val arrayList = ArrayList<AppLablesTable>()
                for (entry in labels.entries) {
                    // Each key and value is cast to String, so a non-string entry throws and is
                    // reported through onError.
                    list.add(AppLablesTable(entry.key as String, entry.value as String))
                    list.addAll(arrayList)
                }
            }
            // Every row is written in one insertAll call after the whole map has been read.
            AppDatabase.getInstance().problemListDao().insertAll(list)
            (emitter as ObservableEmitter<Any?>).onNext(labelsResponse)
        } catch (exception: Exception) {
            (emitter as ObservableEmitter<Any?>).onError(exception)
            AppUtils.logException(exception)
            Logger2.log("storeAppLabels error: ${exception}", false)
        }
    }

}
