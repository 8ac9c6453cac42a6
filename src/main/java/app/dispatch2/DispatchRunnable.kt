/*
 * Runs one of many small jobs, picked by the integer kind given at construction, and casts the
 * untyped target and payload to the types that branch expects. Each branch stands alone. It reads
 * its two inputs, then updates views, view models, database tables or preferences. Some branches
 * hand follow-up work to another runnable, either on the UI thread or on a new thread. The
 * instance keeps no state between runs beyond its three constructor values, so a caller must pair
 * each kind with the exact target and payload types its branch casts to, because a mismatch only
 * throws ClassCastException when run executes.
 */
package app.dispatch2

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ble.file.BleFileReader
import ble.file.ReaderHolder
import app.calendar.CalendarEvent
import chat.ChatMessageAdapter
import app.common.AppUtils
import app.common.DbQueryTask
import app.database.dao.IcdDataDaos
import app.common.DialogAction
import app.config.ConfigTask
import app.device.DeviceSession
import app.device.SessionResult
import app.device.TransportType
import app.dialogs.AppHelper
import app.dispatch.DispatchTask
import app.encounter4.EncounterViewModel
import app.telrano.TelraNoViewModel
import app.home.HomeClickHandler
import app.logging.Logger2
import app.records.RecordRunnable
import app.scan.ConnectionState
import app.blesession.SessionOptionKey
import app.blesession.ScanStopReason
import app.screen.SharedHelpers
import app.signup.callbacks.ErrorRunnable
import app.tasks.ListenerDispatcher
import app.tasks.ResultCallback
import app.tasks2.TaskRunner
import app.threads.BlockingResult
import app.vitals.BluetoothDetailRunnable
import com.d2d.mobile.AppApplication
import com.d2d.mobile.ble.BluetoothLeService
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.model.change_password.ChangePasswordResponse
import com.d2d.mobile.model.encounter.AddSuggestionsResponse
import com.d2d.mobile.model.encounter.EncounterResponse
import com.d2d.mobile.model.encounter.EncounterUpdateResponse
import com.d2d.mobile.model.encounter.IcdCptResponse
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.forgot_password.ForgotPasswordResponse
import com.d2d.mobile.model.online_status.OnlineStatus
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.twofa.TwoFASettingResponse
import com.d2d.mobile.model.verify_dob.VerifyDobResponse
import com.d2d.mobile.screens.ImageActivity
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment
import com.d2d.mobile.screens.change_password.ChangePasswordActivity
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.dob_verify.BelmeTorActivity
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.mdstelehealth.provider.R
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.Calendar

/**
 * Runs one of several posted tasks; [kind] selects the task, [target] and [payload] are its inputs.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        // Any kind outside 0 to 28 falls into the else branch, which always treats target as the
        // home activity and payload as a Customer; for example, kind 29 or -1 takes that path.
        when (kind) {
            0 -> {
                // Kind 0 wraps the Calendar payload in a CalendarEvent and delivers it to the
                // callback; the cast is to a non-null Calendar, so a null payload throws here.
                val callback = target as CalendarCallback
                val result = payload as Calendar
                callback.deliver(CalendarEvent(result))
            }
            1 -> {
                // Kind 1 forwards the payload unchanged, including null, to the ResultCallback
                // held in the dispatcher's value; the cast throws if value holds any other type.
                val dispatcher = target as ListenerDispatcher
                (dispatcher.value as ResultCallback).onResult(payload)
            }
            2 -> {
                // Kind 2 asks the GATT connection to start service discovery; the discovered
                // services are reported through the GATT callback, not returned here.
                val gatt = target as BluetoothGatt
                payload as BluetoothLeService

                // A false return means the request could not be started; that case is logged and
                // sent to Sentry as a message, and discovery is not retried from here.
                if (!gatt.discoverServices()) {
                    Logger2.logInfo("BluetoothLeServicediscoverServices failed to start", true)
                    Sentry.captureMessage("DiscoverServices failed to start")
                }
            }
            3 -> {
                target as DeviceSession
            }
            4 -> {
                // Kind 4 ends a device session. It first clears sessionKey, which is what kind 9
                // later reports as the session no longer being active, then records the stop
                // reason on the session's user state.
                val session = target as DeviceSession
                val lastError = payload as ScanStopReason?

                session.sessionKey = null

                // The stop reason is stored on the shared state object because the result checks
                // below and the SessionEndRunnable posted at the end both read it from there.
                val deviceState = session.userState
                deviceState.lastError = lastError

                // The session's listener must be the add-detail activity; any other listener makes
                // this cast throw before any logging happens.
                val activity = session.listener as AddBluetoothDetailActivity

                activity.logMessage("Session Completed - ${deviceState.lastError?.name}")
                Logger2.logWarning("Session Completed - ", deviceState.lastError?.name, true)

                // The weight-scan flag is reset for every stop reason, not only for disconnects.
                activity.weightScanStarted = false

                // Only a Disconnected stop builds a result and fills the user record; any other
                // reason just logs and leaves the record untouched.
                if (ScanStopReason.Disconnected == deviceState.lastError) {
                    activity.runOnUiThread(BluetoothDetailRunnable(activity, 8))

                    // The transport comes from the record's firstName through
                    // TransportType.valueOf: a null record or name gives null, and a name that
                    // matches no constant throws IllegalArgumentException.
                    val transport = activity.userRecord?.firstName?.let { TransportType.valueOf(it) }

                    // The result is null when there is no transport. It is Failure if the
                    // OmronExtension password, the userIndex, the token or the values map is
                    // missing, or if values holds both UserDataKey and
                    // DatabaseChangeIncrementValueKey with a password set but no timestamp. For
                    // example, a known transport with userIndex 1, a token and values holding only
                    // UserDataKey gives Success.
                    val sessionResult =
                        if (transport == null) {
                            null
                        } else if (ScanStopReason.Disconnected != deviceState.lastError) {
                            SessionResult.Failure
                        } else if (TransportType.OmronExtension == transport && deviceState.password == null) {
                            SessionResult.Failure
                        } else if (deviceState.userIndex == null) {
                            SessionResult.Failure
                        } else if (deviceState.token == null) {
                            SessionResult.Failure
                        } else {
                            val dict = deviceState.values
                            if (dict == null) {
                                SessionResult.Failure
                            } else if (
                                dict.containsKey(SessionOptionKey.UserDataKey) &&
                                dict.containsKey(SessionOptionKey.DatabaseChangeIncrementValueKey) &&
                                deviceState.password != null &&
                                deviceState.timestamp == null
                            ) {
                                SessionResult.Failure
                            } else {
                                SessionResult.Success
                            }
                        }

                    // these values are read but not stored
                    if (sessionResult != null && activity.userRecord != null) {
                        sessionResult.name
                    }
                    if (activity.userRecord != null) {
                        System.currentTimeMillis()
                    }

                    // Session fields are copied onto the user record. Every write uses a safe
                    // call, so when the record is null these steps are skipped without error.
                    deviceState.deviceType?.let { activity.userRecord?.deviceCategory = it.name }
                    activity.userRecord?.timestampDevice = deviceState.deviceTime

                    // bpSeconds takes the session password, and further down mobile is cleared
                    // whenever bpSeconds ends up non-null.
                    activity.userRecord?.bpSeconds = deviceState.password
                    // The options map becomes a JSON object of enum-name keys to string values;
                    // for example, an entry UserDataKey mapped to 7 is stored as
                    // "UserDataKey":"7".
                    deviceState.options?.let { options ->
                        activity.userRecord?.jsonMetadata = AppApplication.gson.toJson(
                            options
                                .mapKeys { it.key.name }
                                .mapValues { it.value.toString() }
                        )
                    }

                    activity.userRecord?.updatedAt = deviceState.timestamp
                    activity.userRecord?.packetNo = deviceState.sequence

                    // bpMeasurements is replaced only when the session has records; otherwise the
                    // record keeps whatever it already held.
                    deviceState.records?.let { activity.userRecord?.bpMeasurements = it }

                    if (activity.userRecord != null) {
                        deviceState.lastError?.name
                    }

                    if (activity.userRecord?.bpSeconds != null) {
                        activity.userRecord?.mobile = null
                    }

                    activity.logMessage("Session Result \n $sessionResult")
                    Logger2.logInfo("Session Result \n $sessionResult", true)

                    // Only a Success result is persisted, by RecordRunnable kind 20 on a new
                    // thread. Success needs a non-null transport, which needs a non-null record
                    // and firstName, so the non-null assertion holds on this path.
                    if (SessionResult.Success == sessionResult) {
                        Thread(RecordRunnable(20, activity.userRecord!!)).start()
                    }

                    activity.logMessage("MeasurementRecords \n ${activity.userRecord?.bpMeasurements?.toString()}")
                    Logger2.logInfo("MeasurementRecords \n ${activity.userRecord?.bpMeasurements?.toString()}", true)

                    // SessionEndRunnable is posted last, after the record is filled, and it
                    // receives the same state object that carries the stop reason.
                    activity.runOnUiThread(app.vitals.SessionEndRunnable(activity, 8, deviceState))
                }
            }
            5 -> {
                target as DeviceSession
            }
            6 -> {
                val session = target as DeviceSession
                // Kind 6 passes the new connection state straight to the session's listener, which
                // must be the add-detail activity.
                val state = payload as ConnectionState

                (session.listener as AddBluetoothDetailActivity).onConnectionStateChanged(state)
            }
            7 -> {
                target as DeviceSession
            }
            8 -> {
                target as DeviceSession
            }
            9 -> {
                // Kind 9 reports whether the session is still active, meaning its sessionKey is
                // non-null, to the BlockingResult. The flag is set before complete() so that
                // whoever is waiting on the result reads the final value.
                val session = target as DeviceSession
                val result = payload as BlockingResult

                result.flag = session.sessionKey != null
                result.complete()
            }
            10 -> {
                val session = target as DeviceSession
                val config = payload as Bundle

                // Kind 10 applies the config on the thread that owns the session's serial
                // reference: it calls setConfig directly when already on that thread, and
                // otherwise posts a ConfigTask of kind 3 to that thread with the same bundle.
                val serialRef = session.glideDevice
                val thread = serialRef.thread

                if (thread.isCurrentThread()) {
                    serialRef.executor.setConfig(config)
                } else {
                    thread.post(ConfigTask(serialRef, 3, config))
                }
            }
            11 -> {
                val activity = target as FragmentActivity
                val root = payload as ImageView

                // Kind 11 reads powered_by_url and falls back to powered_by when the first value
                // is null or empty. A non-null result is passed to the UI thread as DispatchTask
                // kind 16 with the activity and image view; any exception is only logged, and
                // nothing is shown.
                try {
                    val url =
                        (DbQueryTask("powered_by_url", 0).call() as String?)?.takeIf { it.isNotEmpty() }
                            ?: DbQueryTask("powered_by", 0).call() as String?

                    if (url != null) {
                        activity.runOnUiThread(DispatchTask(16, activity, url, root))
                    }
                } catch (ex: Exception) {
                    Logger2.logException("setPoweredByLogo error: ", ex, false)
                }
            }
            12 -> {
                val holder = target as ReaderHolder
                val r = payload as BleFileReader

                // Multiplying by 1.0f gives a fractional result: 512 bytes read of a 2048-byte
                // file gives 0.25, where whole-number division would give 0. The file name and
                // callback come from the holder's reader, and a null callback means nothing is
                // reported.
                val progress = (r.bytesRead * 1.0f) / r.fileSize
                val cb = holder.reader.callback

                cb?.onProgress(holder.reader.fileName, progress)
            }
            13 -> {
                // Kind 13 writes the customer list into the reminder table. It keeps each stored
                // row's selected flag, prunes rows using the collected codes, and then passes on
                // the chosen code.
                val list = target as List<Customer>
                val selectedCode = payload as String

                try {
                    val codes = ArrayList<String>()
                    val sortedList = ArrayList<Customer>()

                    // prepend the combined "Everything" entry
                    if (SharedHelpers.formatter.everything && list.size > 1) {
                        sortedList.add(Customer(10000, "EVERYTHING", "Everything"))
                    }

                    sortedList.addAll(list)

                    var hasSelected = false

                    for (c in sortedList) {
                        // A customer with a null unique_code is still inserted, but it is left out
                        // of codes and gets no stored selection copied onto it.
                        val key = c.unique_code
                        val existing = if (key != null) {
                            codes.add(key)
                            AppDatabase.getInstance().reminderDao().findByUniqueCode(key)
                        } else {
                            null
                        }

                        // The stored row is looked up before this customer is inserted, so the
                        // flag copied here is the previously saved one.
                        if (existing != null) {
                            c.isSelected = existing.isSelected
                        }

                        // The match is exact and case-sensitive against the payload code; the
                        // EVERYTHING entry can match too when it was added.
                        if (c.unique_code == selectedCode) hasSelected = true

                        AppDatabase.getInstance().reminderDao().insert(c)
                    }

                    // Called once, after every insert, with the codes gathered in the loop, which
                    // include EVERYTHING when that entry was added.
                    AppDatabase.getInstance().reminderDao().deleteNotIn(codes)

                    // The selected code is passed on only when it matched a customer in the list;
                    // otherwise an empty string is passed instead.
                    if (hasSelected) {
                        AppUtils.runOnNewThread(selectedCode)
                    } else {
                        AppUtils.runOnNewThread("")
                    }

                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            14 -> {
                // Kind 14 hides the progress bar and shows the loaded drawable; a null drawable
                // leaves the image view empty.
                val activity = target as ImageActivity
                val drawable = payload as Drawable?

                activity.getBinding().progressBar.visibility = View.GONE
                activity.getBinding().imageView.setImageDrawable(drawable)
            }
            15 -> {
                // Kind 15 handles the 2FA settings reply. The button state is restored first, so
                // it recovers even when the response is null or flagged as an error.
                val fragment = target as SecuritySettingsFragment
                val response = payload as TwoFASettingResponse?

                fragment.restoreButtonState()

                if (response != null && !response.error!!) {
                    try {
                        // A verified flag maps true to 1, and false or null to 0; an absent
                        // inputData therefore yields 0 for both settings.
                        fragment.initialEmailSetting =
                            if (response.inputData?.is_email_verified == true) 1 else 0
                        fragment.initialSmsSetting =
                            if (response.inputData?.is_phone_number_verified == true) 1 else 0

                        // Save both settings to preferences
                        Logger2.savePreference("pref_twofa_sms", response.inputData?.is_text_2fa_enabled)
                        // The saved values come straight from the response and may be null when
                        // the response leaves them out.
                        Logger2.savePreference("pref_twofa_email", response.inputData?.is_email_2fa_enabled)

                        fragment.setupTwoFaSwitches()

                        // TaskRunner kind 13 receives the full response on a new thread, only
                        // after the switches have been set up from the new values.
                        Thread(TaskRunner(13, response)).start()
                    } catch (e: Exception) {
                        Logger2.logWarning("settings2FA error:", e.message, false)
                    }
                }
            }
            16 -> {
                // Kind 16 handles a change-password reply. The button spinner is stopped first,
                // then an error reply shows an error dialog, while any other reply shows an OK
                // alert wired to DialogActionListener kind 3. A null message shows nothing.
                val activity = target as ChangePasswordActivity
                val response = payload as ChangePasswordResponse

                AppUtils.stopButtonProgress(
                    activity,
                    activity.binding.btnSend
                )

                if (response.error == true) {
                    response.inputData!!.message?.let {
                        AppHelper.showMessageDialog(
                            activity,
                            AppUtils.getLabel(activity, "error"),
                            it
                        )
                    }
                } else {
                    response.inputData?.message?.let {
                        AppHelper.showAlertDialog(
                            activity,
                            null,
                            it,
                            AppUtils.getLabel(activity, "ok"),
                            DialogActionListener(3, activity)
                        )
                    }
                }

            }
            17 -> {
                val activity = target as ChangePasswordActivity
                // Kind 17 is the failure path for the same request: it stops the button spinner,
                // reports the throwable to Sentry and logs it.
                val error = payload as Throwable

                AppUtils.stopButtonProgress(
                    activity,
                    activity.binding.btnSend
                )

                AppUtils.handleSentryError(error)
                Logger2.logError(
                    "ChangePasswordActivity",
                    "changePassword error: $error"
                )

            }
            18 -> {
                val activity = target as ChangePasswordActivity
                // Kind 18 hides the progress indicator. A count above zero opens the consent forms
                // screen with isFromLogin set to true, while zero or a negative count goes
                // straight to security settings.
                val count = payload as Int

                activity.hideProgress()

                if (count > 0) {
                    val intent =
                        Intent(
                            activity,
                            com.d2d.mobile.screens.consent_form.ConsentFormsActivity::class.java
                        )

                    intent.putExtra("isFromLogin", true)
                    activity.activityResultLauncher.launch(intent, null)
                } else {
                    activity.navigateToSecuritySettings()
                }
            }
            19 -> {
                // Kind 19 fills the chat screen once its room is known. When room info is already
                // present, it loads older messages from 0 and clears the arguments; otherwise it
                // asks the view model to load the room by id.
                val fragment = target as ChatDetailFragment
                val room = payload as RoomWithMembersEncounters

                try {
                    if (fragment.hasRoomInfo) {
                        fragment.loadOldChatMessage(0L)
                        fragment.arguments?.clear()
                    } else {
                        fragment.viewModel.loadRoom(fragment.roomId)
                    }

                    // The complaint text is set before the isAdded check below and shows N/A when
                    // the complaint is null or empty.
                    fragment.binding3.complaintText.text =
                        room.encounter?.complaint?.takeIf { it.isNotEmpty() } ?: "N/A"

                    if (fragment.isAdded) {
                        // The chat status is refreshed only for rooms that are not in the
                        // waiting-accepted state.
                        if (!room.room.isWaitingAccepted) {
                            fragment.updateChatStatus()
                        }

                        fragment.setChatUser(room.members)
                        fragment.setHeaderData()
                        fragment.displayTelraNo(fragment)
                        fragment.checkForClosedChat()

                        // This inner try means a failure to hide the connecting layout is only
                        // logged, and the adapter setup below still runs.
                        try {
                            fragment.binding3.connectingLayout.visibility = View.GONE
                        } catch (e: Exception) {
                            Logger2.logInfo("hideConnectingLayout error: $e", false)
                        }

                        // The adapter is built only on the first run. Later runs keep the existing
                        // adapter with its message list and do not reattach it.
                        if (fragment.messageAdapter == null) {
                            fragment.messageAdapter = ChatMessageAdapter(
                                fragment.requireActivity(),
                                fragment.messageList,
                                fragment.currentUserId,
                                fragment.encounterId
                            )

                            fragment.messageAdapter?.itemListener = fragment
                            fragment.binding3.messageRecycler.adapter = fragment.messageAdapter
                        }
                    }
                } catch (e: Exception) {
                    // Sentry receives the error only when its message is non-null, but the
                    // exception is always logged.
                    e.message?.let {
                        Sentry.captureMessage(
                            "onRoomSet 2 : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }
            20 -> {
                // Kind 20 takes the response as target and the view model as payload. A null
                // response posts nothing. Otherwise it stores the encounter data when present,
                // then posts notes and a TelraNoState(false) even when there was no data.
                val response = target as EncounterUpdateResponse?
                val viewModel = payload as TelraNoViewModel

                response?.let {
                    if (it.encounterUpdateData != null) {
                        val responseModel = it.encounterUpdateData?.data

                        if (responseModel != null) {
                            viewModel.repository.encounterDao.insertEncounter(responseModel)
                        }
                    }

                    viewModel.notes.postValue(8)
                    viewModel.validationResult.postValue(app.telrano.TelraNoState(false))
                }
            }
            21 -> {
                // Kind 21 replaces the ICD and then the CPT codes for one encounter: it deletes
                // the existing rows, then stamps each new code with the encounter id and inserts
                // them. A null or empty list leaves the encounter with no codes of that kind.
                val encounterId = target as String
                val data = payload as IcdCptResponse.InputData?

                try {
                    (AppDatabase.getInstance().entityMarker2() as IcdDataDaos)
                        .deleteIcdForEncounter(encounterId)

                    // isNullOrEmpty is true both for null data and for a missing or empty list, so
                    // only a list with entries is inserted.
                    val noCodes = data?.icd10Codes.isNullOrEmpty()

                    if (!noCodes) {
                        data?.icd10Codes?.forEach { it.encounterid = encounterId }

                        (AppDatabase.getInstance().entityMarker2() as IcdDataDaos)
                            .insertIcdData(data?.icd10Codes!!)
                    }
                } catch (e: Exception) {
                    // An ICD failure returns before the CPT step, so the CPT rows stay as they
                    // were; a CPT failure below is only logged.
                    Logger2.logException("dbProcess error: ", e, false)
                    return
                }

                try {
                    AppDatabase.getInstance().cptDao()
                        .deleteCptForEncounter(encounterId)

                    val noCptCodes = data?.cptCodes.isNullOrEmpty()

                    if (!noCptCodes) {
                        data?.cptCodes?.forEach { it.encounterid = encounterId }

                        AppDatabase.getInstance().cptDao()
                            .insertCptData(data?.cptCodes!!)
                    }
                } catch (e: Exception) {
                    Logger2.logException("dbProcess error: ", e, false)
                }
            }
            22 -> {
                // Kind 22 inserts the suggestions when present, then hides progress and posts
                // success_add whether or not anything was inserted.
                val response = target as AddSuggestionsResponse
                val viewModel = payload as EncounterViewModel

                if (response.inputData != null) {
                    AppDatabase.getInstance().reasonForVisitSuggestionDao().insertSuggestions(response.inputData!!)
                }

                viewModel.visibility.postValue(View.GONE)
                viewModel.progress.postValue("success_add")
            }
            23 -> {
                // Kind 23 does nothing for a null response. Otherwise it keeps the encounter and
                // stores its room when one is present, then hides progress and posts an empty
                // progress value.
                val response = target as EncounterResponse?
                val viewModel = payload as EncounterViewModel

                if (response != null) {
                    try {
                        if (response.response != null) {
                            viewModel.encounter = response.response

                            viewModel.encounter?.room?.let { room ->
                                viewModel.repository.storeRoom(room)
                            }
                        }

                        viewModel.visibility.postValue(View.GONE)
                        viewModel.progress.postValue("")

                    } catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                }
            }
            24 -> {
                // Kind 24 handles the date-of-birth check. The button spinner is always stopped,
                // and a null response does nothing more. A verified, non-error reply saves
                // is_dob_verified and shows an OK alert using DialogActionListener kind 6; any
                // other reply shows its message under the app name.
                val activity = target as BelmeTorActivity
                val response = payload as VerifyDobResponse?

                AppUtils.stopButtonProgress(
                    activity,
                    activity.getBinding().btnVerify
                )

                if (response != null) {
                    if (response.inputData?.isVerifiedDob!! && !response.error!!) {
                        Logger2.savePreference(
                            "is_dob_verified",
                            true
                        )

                        response.inputData.message?.let {
                            AppHelper.showAlertDialog(
                                activity,
                                null,
                                it,
                                AppUtils.getLabel(activity, "ok"),
                                DialogActionListener(6, activity)
                            )
                        }

                    } else {
                        response.inputData.message?.let {
                            AppHelper.showMessageDialog(
                                activity,
                                activity.getString(R.string.app_name),
                                it
                            )
                        }
                    }
                }

            }
            25 -> {
                // Kind 25 is the failure path for the date-of-birth check: it stops the spinner,
                // reports the error to Sentry and logs it.
                val activity = target as BelmeTorActivity
                val error = payload as Throwable

                AppUtils.stopButtonProgress(
                    activity,
                    activity.getBinding().btnVerify
                )

                AppUtils.handleSentryError(error)
                Logger2.logError(
                    "BelmeTorActivity",
                    "verifyDobApi error: $error"
                )
            }
            26 -> {
                // Kind 26 shows an error dialog only when error is true and errorMessage is
                // non-empty. Otherwise it shows the plain message with DialogAction kind 21, so an
                // error reply with an empty errorMessage falls through to the message alert. A
                // null inputData shows nothing.
                val activity = target as ForgotPasswordActivity
                val response = payload as ForgotPasswordResponse?

                AppUtils.stopButtonProgress(
                    activity,
                    activity.getBinding().btnSend
                )

                response?.inputData?.let {
                    if (
                        response.error == true &&
                        !it.errorMessage.isNullOrEmpty()
                    ) {
                        AppHelper.showMessageDialog(
                            activity,
                            AppUtils.getLabel(activity, "error"),
                            it.errorMessage
                        )
                    } else {
                        it.message?.let { msg ->
                            AppHelper.showAlertDialog(
                                activity,
                                null,
                                msg,
                                AppUtils.getLabel(activity, "ok"),
                                DialogAction(21)
                            )
                        }
                    }
                }

            }
            27 -> {
                // Kind 27 is the failure path for forgot-password: it stops the spinner, reports
                // the error to Sentry and logs it.
                val activity = target as ForgotPasswordActivity
                val error = payload as Throwable

                AppUtils.stopButtonProgress(
                    activity,
                    activity.getBinding().btnSend
                )

                AppUtils.handleSentryError(error)
                Logger2.logError(
                    "ForgotPasswordActivity",
                    "forgotPassword error: $error"
                )
            }
            28 -> {
                // Kind 28 treats a null isOnline as offline and refreshes the icon before touching
                // the status row.
                val activity = target as CombineProviderHomeActivity
                val status = payload as OnlineStatus

                activity.isOnline = status.isOnline ?: false
                activity.updateOnlineIcon()

                try {
                    // The non-null assertions sit inside the try, so a missing view is logged
                    // rather than thrown out of run.
                    val llOnlineStatus = activity.findViewById<LinearLayout>(R.id.llOnlineStatus)!!
                    val tvStatus = activity.findViewById<TextView>(R.id.tvStatusDndAvailable)!!
                    val ivOnlineStatus = activity.findViewById<ImageView>(R.id.ivStatus)!!

                    val drawable = ContextCompat.getDrawable(activity, R.drawable.round_status_icon) as GradientDrawable

                    // Online shows the available label with the online color, and offline shows
                    // the dnd label with the offline color, both applied to the round status
                    // drawable.
                    if (activity.isOnline) {
                        tvStatus.text = AppUtils.getLabel(activity, "available")
                        drawable.setColor(ContextCompat.getColor(activity, R.color.color_online))
                    } else {
                        tvStatus.text = AppUtils.getLabel(activity, "dnd")
                        drawable.setColor(ContextCompat.getColor(activity, R.color.color_offline))
                    }

                    ivOnlineStatus.setImageDrawable(drawable)
                    // The click listener, HomeClickHandler kind 1, is set again on every run.
                    llOnlineStatus.setOnClickListener(HomeClickHandler(activity, 1))

                } catch (e: Exception) {
                    Logger2.logException("setOnlineOfflineStatus error: ", e, false)
                }
            }
            else -> {
                // The default branch marks as selected each customer whose unique_code equals the
                // chosen one and clears every other flag. With a null chosen code, customers whose
                // code is also null are the ones marked.
                val activity = target as CombineProviderHomeActivity
                val selectedCustomer = payload as Customer

                // A null view model, adapter or customer list skips the marking, but the provider
                // view model below is still told about the selection.
                val list = activity.tenantViewModel?.adapter?.customers as ArrayList<Customer>?

                if (!list.isNullOrEmpty()) {
                    for (item in list) {
                        item.isSelected = item.unique_code == selectedCustomer.unique_code
                    }

                    activity.tenantViewModel?.adapter?.let { adapter ->
                        adapter.customers = list
                        // The whole list is reassigned and redrawn, because any number of rows may
                        // have changed their flag.
                        adapter.notifyDataSetChanged()
                    }
                }

                activity.providerViewModel?.onCustomerSelected(selectedCustomer)
            }
        }
    }
}
