/*
 * Routes a View click to one action chosen by caseId, and casts instance to the type that case
 * expects. The actions are opening a customer item, starting the contact or ECG chart screen,
 * choosing a BLE device, closing a troubleshooting step, or destroying a video call room. A caseId
 * outside 0 to 5 makes every click throw.
 */
package customers

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.d2d.mobile.database.table.AppDevices
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity
import com.d2d.mobile.screens.tab_chat.TabChatFragment
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity
import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity
import com.d2d.mobile.screens.todays_health_detail.EcgChartDetailActivity
import com.d2d.mobile.screens.troubleshoot.BatterySaverStepTwoActivity
import com.mdstelehealth.provider.R
import app.logging.ErrorLogger
import app.logging.Logger2
import socket.VideoCallController
import app.vitals.BleDevicesAdapter

class ViewClickListener(
    private val caseId: Int,
    private val instance: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            // The clicked view's tag must hold the item position as an Int, and the click is
            // ignored when no clickHandler is set.
            0 -> (instance as CustomerAdapter).clickHandler?.onItemClick(v, v.tag as Int)
            1 -> {
                val fragment = instance as TabChatFragment
                val intent = Intent(fragment.activity, ContactProviderActivity::class.java)
                intent.putExtra("patient_id", fragment.patientId)
                intent.putExtra("patient_name", fragment.patientName)
                intent.putExtra("isFromChatFragment", true)
                fragment.startActivity(intent)
            }
            2 -> {
                val devices = v.tag as AppDevices
                // The adapter's listener must be an AddVitalDetailActivity, or this cast throws
                // ClassCastException.
                val activity = (instance as BleDevicesAdapter).listener as AddVitalDetailActivity
                // A null manufacturerId or title throws from !!, which is caught and printed. If
                // manufacturerId is null, title is never assigned, so the activity keeps its
                // earlier values and still continues below.
                try {
                    activity.manufacturerId = devices.manufacturerId!!
                    activity.deviceTitle = devices.title!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For vital type 7 this opens a device bottom sheet instead of proceeding
                // directly, and a failure there is logged rather than thrown.
                if (activity.vitalTypeCode == 7) {
                    try {
                        activity.showAccuDevicesBottomSheet(1)
                    } catch (e: Exception) {
                        val tag = activity.logTag
                        ErrorLogger.logError(tag, "tag", "showAccuDevicesBottomSheetDialogFragment error: ", e, tag)
                    }
                } else {
                    activity.proceedWithDevice()
                }
            }
            3 -> {
                val activity = instance as ECGDetailActivity
                val intent = Intent(activity, EcgChartDetailActivity::class.java)
                // The record passed is the one for currentIndex + 1, so a currentIndex of 0
                // requests samples for 1.
                intent.putExtra("intent_ecg_wave_record", activity.getMinuteSamples(activity.currentIndex + 1))
                activity.startActivity(intent)
            }
            4 -> {
                val activity = instance as BatterySaverStepTwoActivity
                // -1 is Activity.RESULT_OK, which reaches the caller when finish() closes the
                // activity.
                activity.setResult(-1)
                activity.finish()
            }
            5 -> {
                val callRoomId = instance as String
                try {
                    // An error from destroying the room is logged and never escapes the click
                    // handler.
                    VideoCallController.destroyRoom(callRoomId)
                } catch (e: Exception) {
                    Logger2.logError("btnClose click error: ", e, false)
                }
            }
            else -> throw IllegalArgumentException("ViewClickListener: no case $caseId")
        }
    }
}
