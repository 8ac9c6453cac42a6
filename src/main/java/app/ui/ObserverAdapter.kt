/*
 * Routes androidx Observer updates to one of several screens or state holders, choosing the
 * handling by the mode given at construction and casting target to the type that mode expects.
 * onChanged is the entry point. Modes 4 and 5 go through onRoomEncounters to post work onto the
 * fragment's UI thread, and mode 8 and any unlisted mode go through applyValue. Most branches copy
 * the value into a field, view or state, while the checkpoint branches decide between showing an
 * update dialog and continuing. In mode 8, applyValue builds one upload per stored weight reading
 * and combines them with RxJava zip, running on the io scheduler and delivering on the Android
 * main thread.
 */
package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.compose.VitalLabelsAndHelpers
import network.api.CarePlanApi
import app.common.AppFlags
import app.common.AppUtils
import app.common.DialogAction
import app.common.ProviderBaseActivity
import app.viewbinding.FragmentViewBindingDelegate as ViewBindingDelegate
import app.chat.ChatSocketManager
import com.d2d.mobile.database.table.AppDevices
import com.d2d.mobile.delegate.`FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$onChanged$1`
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import com.d2d.mobile.model.checkpoint.CheckpointResponse
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivity
import login.FunctionConsumer
import app.health2.FunctionAdapter
import app.callbacks2.ClosedChatsFragment
import app.callbacks2.DispatchLambda
import app.callbacks2.OtherChatRunnable
import app.callbacks2.OtherChatsFragment
import app.callbacks2.SwitchCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import measurement.MeasurementKeys
import androidx.compose.runtime.MutableState
import network.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.mvi.ViewState
import tasks.UiRunnable
import app.logging.Logger2
import app.vitals.VitalsChatCallback
import app.dialogs.AppHelper
import java.math.BigDecimal
import java.util.ArrayList

/**
 * target must already be of the type the chosen mode casts it to; a mismatch surfaces as
 * ClassCastException only when the first value arrives.
 */
class ObserverAdapter(
    val mode: Int,
    val target: Any?) : Observer<Any?> {
    /**
     * Mode 4 targets a ClosedChatsFragment and every other mode an OtherChatsFragment. If the
     * fragment has no activity at that moment, the encounters are dropped rather than queued.
     */
    fun onRoomEncounters(encounters: RoomWithMembersEncounters) {
        if (mode == 4) {
            val fragment = target as ClosedChatsFragment
            val activity = fragment.getActivity()
            if (activity != null) {
                activity.runOnUiThread(UiRunnable(fragment, 7, encounters))
            }
            return
        }
        val fragment = target as OtherChatsFragment
        val activity = fragment.getActivity()
        if (activity != null) {
            activity.runOnUiThread(OtherChatRunnable(fragment, encounters))
        }
    }

    override fun onChanged(value: Any?) {
        val mode = this.mode
        if (mode == 0) {
            (target as MutableState<Any?>).value = value
            return
        }
        if (mode == 1) {
            val viewState = value as ViewState
            (target as Function1<ViewState, Unit>).invoke(viewState)
            return
        }
        // A null LifecycleOwner is ignored; otherwise an observer built around the target delegate
        // is added to the lifecycle of each new owner emitted.
        if (mode == 2) {
            val lifecycleOwner = value as LifecycleOwner?
            if (lifecycleOwner != null) {
                lifecycleOwner.lifecycle
                    .addObserver(`FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$onChanged$1`(
                        target as ViewBindingDelegate
                    ))
            }
            return
        }
        if (mode == 3) {
            if (value is CheckpointResponse) {
                val checkpointResponse = value as CheckpointResponse
                // Only a background checkpoint that carries a response can raise the dialog here.
                // versionInfo.info must be non-null when hasUpdate is true, or the !! throws.
                if (checkpointResponse.isFromBackground && checkpointResponse.response != null) {
                    val versionInfo = checkpointResponse.response!!.versionInfo
                    val providerBaseActivity = target as ProviderBaseActivity
                    if (versionInfo != null && versionInfo.hasUpdate) {
                        AppHelper.showUpdateDialog(
                            providerBaseActivity,
                            DialogAction(25),
                            versionInfo.info!!.url,
                            versionInfo.isMandatory
                        )
                    }
                }
            }
            return
        }
        if (mode == 4) {
            onRoomEncounters(value as RoomWithMembersEncounters)
            return
        }
        if (mode == 5) {
            onRoomEncounters(value as RoomWithMembersEncounters)
            return
        }
        if (mode == 6) {
            val customer = value as Customer
            val patientSignupActivity = target as PatientSignupActivity
            val customerName = customer.customer_name
            // The name text is set only when present, and practiceId keeps its previous value when
            // unique_code is null or empty.
            if (customerName != null) {
                patientSignupActivity.binding.customerNameText.setText(customerName)
            }
            val uniqueCode = customer.unique_code
            if (uniqueCode != null && !uniqueCode.isEmpty()) {
                patientSignupActivity.practiceId = uniqueCode
            }
            return
        }
        if (mode == 7) {
            // shouldContinue stays true unless the dialog is shown, so a value that is not a
            // checkpoint, or one without a response, still continues the splash flow.
            var shouldContinue = true
            if (value is CheckpointResponse) {
                val checkpointResponse = value as CheckpointResponse
                if (checkpointResponse.response != null) {
                    val versionInfo = checkpointResponse.response!!.versionInfo
                    val splashActivity = target as SplashActivity
                    if (versionInfo != null && versionInfo.hasUpdate) {
                        AppHelper.showUpdateDialog(
                            splashActivity,
                            DialogActionListener(12, splashActivity),
                            versionInfo.info!!.url,
                            versionInfo.isMandatory
                        )
                        shouldContinue = false
                    }
                }
            }
            if (shouldContinue) {
                val splashActivity = target as SplashActivity
                // A stored is_login value of true loads user data, and otherwise home navigation
                // runs; the flag defaults to false when absent. isFirstRun is cleared on this path
                // only, not when the update dialog was shown.
                if (Logger2.getBooleanPref("is_login", false)) {
                    splashActivity.loadUserData(false)
                } else {
                    splashActivity.navigateToHome()
                }
                AppGlobals.isFirstRun = false
            }
            return
        }
        if (mode == 8) {
            applyValue(value as Int?)
            return
        }
        if (mode == 9) {
            val appDevices = value as AppDevices?
            if (appDevices != null) {
                (target as HealthProgressDetailActivity).bleDeviceType = appDevices.manufacturerId!!
            }
            return
        }
        // Every mode not matched above, including 10 and negative values, treats the value as a
        // visibility code for a View target.
        applyValue(value as Int?)
    }

    // In mode 8 uploads every weight reading together with its BMI; otherwise sets the view's visibility.
    fun applyValue(errorCode: Int?) {
        if (mode != 8) {
            (target as View).setVisibility(if (errorCode != null) errorCode else 0)
            return
        }
        val addBluetoothDetailActivity = target as AddBluetoothDetailActivity
        val continuousMeasurements = addBluetoothDetailActivity.continuousMeasurements
        // Nothing is sent when there are no readings or no deviceViewModel, so zip below always
        // receives at least one source.
        if (continuousMeasurements != null && !continuousMeasurements.isEmpty()) {
            val deviceViewModel = addBluetoothDetailActivity.deviceViewModel
            if (deviceViewModel != null) {
                val deviceType = addBluetoothDetailActivity.deviceTypeIndex
                val measurements = addBluetoothDetailActivity.continuousMeasurements!!
                val sharedPrefs = ChatSocketManager.getSharedPref()
                // Height is read from shared preferences with 0 as the default, and a height of 0
                // or less leaves BMI null for every reading.
                val f = sharedPrefs.getFloat("pref_patient_height", 0f)
                val list = ArrayList<Observable<out Any>>()
                for (measurement in measurements) {
                    // Each reading must be a map holding a BigDecimal weight, a String unit and a
                    // String timestamp; a missing or differently typed entry throws here, outside
                    // the try blocks.
                    val value = measurement as Map<*, *>
                    val api = ApiClient.getRetrofit(false).create(CarePlanApi::class.java) as CarePlanApi
                    val bigDecimal = value[MeasurementKeys.WeightKey] as BigDecimal
                    val obj = value[MeasurementKeys.WeightUnitKey] as String
                    val str = value[MeasurementKeys.TimeStampKey] as String
                    var f2: Float? = bigDecimal.toFloat()
                    val str2 = try {
                        try {
                            // Only the exact lowercase unit lbs is multiplied into kilograms; any
                            // other unit is used unconverted.
                            if (obj.equals("lbs", ignoreCase = false) && f2 != null) {
                                f2 = f2 * 0.453592f
                            }
                        } catch (e: Exception) {
                            Logger2.log("getBMI weight error: " + e.message, false)
                        }
                        // BMI divides the weight by the square of height over 100. For example,
                        // 154 lbs becomes about 69.85, a height of 175 gives 1.75 squared, which
                        // is 3.0625, and the BMI string is about 22.81.
                        if (f > 0f && f2 != null) {
                            val f3 = f / 100
                            "" + f2 / (f3 * f3)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                        Logger2.logMessage("getBMI error: ", e.message, false)
                        ""
                    }
                    // The BMI is built as a string and parsed back, with an empty string meaning
                    // no BMI. The request still carries the unconverted weight with its original
                    // unit.
                    val valueOf = if (str2.isEmpty()) null else str2.toFloat()
                    // A userId that is not a number is sent as null, and recordedDate is the
                    // timestamp converted by the view model.
                    val request = LogDailyVitalDetailRequest(
                        setDoneOn = true, deviceType = AppGlobals.versionName, source = VitalLabelsAndHelpers.q(deviceType),
                        type = "vital", subtype = "weight",
                        userId = AppFlags.userId.toIntOrNull(),
                        time = str, weight = bigDecimal.toFloat(), unit = obj,
                        goalId = deviceViewModel.loadingState.value as Int?, patientRoutineId = deviceViewModel.userId,
                        groupId = deviceViewModel.patientId,
                        recordedDate = deviceViewModel.convertToIsoUtc(str), bmi = valueOf
                    )
                    val deviceJourney = request.deviceJourney
                    // Pending journey items are appended only when the request holds a
                    // deviceJourney list.
                    if (deviceJourney != null) {
                        deviceJourney.addAll(AppGlobals.pendingItems as Collection<com.d2d.mobile.model.care_plan_main.AccessJourneyRequest>)
                    }
                    deviceViewModel.convertToIsoUtc(str)
                    list.add(api.logDailyVitalDetail(true, request))
                }
                val cls = VitalsChatCallback.instance
                // zip emits only after every upload has produced a value, passing all results to
                // the combiner. An error from any upload goes to the second consumer instead. The
                // success consumer is also given the list of source observables.
                Observable.zip(list, FunctionAdapter(cls, 29))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FunctionConsumer(SwitchCallback(deviceViewModel, 29, list), 0), FunctionConsumer(
                        DispatchLambda(13, deviceViewModel),
                        1
                    ))
            }
        }
    }
}
