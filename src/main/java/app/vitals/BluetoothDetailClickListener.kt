/*
 * Handles clicks on the Bluetooth vital-measurement screen, choosing the action by the mode fixed
 * at construction and, in mode 0, by the string tag now set on the activity's action button. Mode
 * 1 re-takes a measurement: it either keeps a connected pulse-ox session or disconnects and
 * rescans. Any other mode restarts pairing by setting tag "1" and clicking the action button
 * through code. The listener keeps no state of its own. It reads and changes the activity's flags,
 * binding views and scanner, so the tag written through setActionButton decides what the next
 * click does.
 */
package app.vitals

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.compose.VitalLabelsAndHelpers
import app.common.AppFlags
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.ble.BluetoothLeService
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity
import com.mdstelehealth.provider.R
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * The mode picks the handler: 0 dispatches on the action button's tag, 1 re-takes a measurement,
 * and any other value restarts pairing.
 */
class BluetoothDetailClickListener(private val activity: AddBluetoothDetailActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> clk(v)
            1 -> {
                val bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled
                activity.logMessage("Re-Take Measurements")
                Logger2.log("Re-Take Measurements", true)
                // Cleared before either branch, so both paths start with no data recorded for this
                // attempt.
                activity.hasReceivedData = false
                // For a connected pulse-ox: only clear the readings
                if (activity.progressType == "pulse-ox" && activity.isConnected) {
                    activity.resetMeasurementUi()
                    activity.binding.readingLayout.spo2Value.setText("-")
                    activity.binding.readingLayout.pulseValue.setText("-")
                    val enabled = AppFlags.isEnabled
                    // Wait for new readings without starting a new scan
                    activity.setActionButton(AppUtils.getLabel(activity, "cancel"), "2")
                    activity.startCountdown()
                } else {
                    // Any device other than a connected pulse-ox goes through a full disconnect, a
                    // reading and layout reset, and a fresh scan.
                    activity.onDeviceDisconnected("Re-Take")
                    activity.clearBpReadings()
                    activity.binding.readingLayout.systolicValue.setText("-")
                    activity.binding.readingLayout.diastolicValue.setText("-")
                    activity.binding.readingLayout.heartRateValue.setText("-")
                    activity.binding.resultLayout.setVisibility(View.GONE)
                    activity.binding.connectionLayout.statusBackground.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.color_white)
                    )
                    activity.binding.connectionLayout.statusContainer.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.color_white)
                    )
                    activity.binding.connectionLayout.statusContainer.visibility = View.VISIBLE
                    activity.binding.summaryLayout.visibility = View.GONE
                    val enabled = AppFlags.isEnabled
                    // With tag "2", a click handled by clk stops or closes the session instead of
                    // starting a new one.
                    activity.setActionButton(
                        AppUtils.getLabel(activity, "cancel"), "2"
                    )
                    activity.binding.connectionLayout.statusText.setText(
                        AppUtils.getLabel(
                            activity, "connecting"
                        ) + "..."
                    )
                    // onClick runs on the main thread, so this pause holds the screen for 400 ms
                    // before scanning. An interruption is only printed, and the scan still starts.
                    try {
                        Thread.sleep(400) // Short pause before scanning again
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.startScan()
                }
            }
            else -> {
                val bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled
                // The pairing flag and a false bond state are set before the simulated click, so
                // they are already in place when the click starts scanning.
                activity.isPairing = true
                activity.binding.retryLayout.visibility = View.GONE
                activity.saveBondState(false)
                activity.setGuidanceTexts()
                // Start scanning by simulating a click on the action button with tag "1"
                activity.binding.actionButton.tag = "1"
                // performClick runs the button's click handling at once, so the tag must be set to
                // "1" before this call.
                activity.binding.actionButton.performClick()
            }
        }
    }

    private fun clk(v: View) {
        val bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled
        // The tag must be a non-null String, or the cast throws. An unknown string falls to the
        // empty branch and does nothing.
        when (activity.binding.actionButton.tag as String) {
            "2" -> {
                // Cancel / Cancel Pairing
                if (activity.deviceType == 7) {
                    // Device type 7 posts its session status with the last notified name instead
                    // of stopping a scan. Other types clear isMeasuring and stop scanning.
                    activity.bleScanner?.postSessionStatus(activity.notifyHandler?.lastName)
                } else {
                    activity.isMeasuring = false
                    activity.bleScanner?.stopScan()
                }
                // Both cancel paths then record the disconnect, send an INFO message to Sentry and
                // close the screen.
                activity.onDeviceDisconnected("Cancelled")
                Sentry.captureMessage("Cancelled Connection", SentryLevel.INFO)
                activity.finish()
            }

            "6" -> {
                // Only the first blood sugar reading's address is looked up, so the list must not
                // be empty, and the !! throws if that address is null. With no bleService, no
                // device is resolved and the sheet gets an empty device name.
                val lDevice = if (activity.bleService != null) activity.bloodSugarReadings[0].getDeviceAddress()!!
                    .let { activity.bleService?.bluetoothAdapter?.getRemoteDevice(it) } else null
                val bindingProperties = SyncVitalsBottomSheet.bindingProperties
                // Nullable view-model fields pass null into the request. deviceId becomes null
                // when the flag text is not an integer.
                SyncVitalsBottomSheet(
                    activity.viewModel!!,
                    activity.bloodSugarReadings,
                    LogDailyVitalDetailRequest(
                        isVitals = true,
                        appVersion = AppGlobals.versionName,
                        deviceName = VitalLabelsAndHelpers.q(activity.deviceType),
                        recordType = "vital",
                        eventType = activity.progressType,
                        deviceId = AppFlags.deviceId.toIntOrNull(),
                        recordDate = activity.deviceViewModel?.formattedDate,
                        measurementTiming = when {
                            // The first checked option wins, in this order. With none checked, the
                            // timing falls back to "random".
                            activity.binding.readingLayout.randomOption.isChecked -> "random"
                            activity.binding.readingLayout.fastingOption.isChecked -> "fasting"
                            activity.binding.readingLayout.postprandialOption.isChecked -> "postprandial"
                            else -> "random"
                        },
                        userId = activity.deviceViewModel?.loadingState?.value,
                        memberId = activity.deviceViewModel?.patientId,
                        familyId = activity.deviceViewModel?.userId,
                        recordingType = activity.lastDisplayValue
                    ),
                    activity.progressType,
                    (if (activity.bleService != null) BluetoothLeService.getDeviceName(lDevice) else null).orEmpty()
                ).also { d ->
                    d.sheetHelper = activity
                    // Marked non-cancelable, so back presses and outside touches do not dismiss
                    // the sheet.
                    d.isCancelable = false
                    d.show(activity.supportFragmentManager, d.tag)
                }
            }

            "1" -> {
                // Start / Pair / Retry
                activity.logMessage("Scanning Start (" + activity.progressType + ")")
                Logger2.log("Scanning Start (" + activity.progressType + ")", true)
                val enabled = AppFlags.isEnabled
                activity.setActionButton(
                    AppUtils.getLabel(activity, "cancel"), "2"
                )
                activity.startScan()
            }

            "5" -> {
                // ECG View For Graph
                val dataItem = activity.ecgLiveData.value
                // The click does nothing until an ECG record is present in the live data.
                if (dataItem != null) {
                    val intent = Intent(activity, ECGDetailActivity::class.java)
                    // A record with no name is opened by its id, otherwise by its name, so the
                    // detail screen gets exactly one of the two extras.
                    if (dataItem.recordName.isNullOrEmpty()) {
                        intent.putExtra("intent_ecg_record_id", dataItem.id)
                    } else {
                        intent.putExtra("intent_ecg_record", dataItem.recordName)
                    }
                    activity.startActivity(intent)
                }
            }

            "4" -> {
                // Try-Again to Connect
                activity.resetButtons()
                activity.binding.retryLayout.visibility = View.GONE
                activity.logMessage("Try-Again to Connect")
                Logger2.log("Try-Again to Connect", true)
                val enabled = AppFlags.isEnabled
                activity.setActionButton(
                    AppUtils.getLabel(activity, "cancel"), "2"
                )
                // This works like tag "1", but it first resets the buttons and hides the retry
                // layout.
                activity.startScan()
            }

            "3" -> {
                // Save the last result manually
                val ts = activity.timer
                // The timer is stopped before saving. With no last result, the method returns
                // after only stopping it.
                if (ts != null) {
                    ts.cancel()
                }
                val lr = activity.lastResult ?: return
                activity.saveResult(lr, activity.progressType)
            }

            "7" -> activity.finish()

            else -> {}
        }
    }

}
