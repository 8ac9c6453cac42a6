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
import com.google.android.exoplayer2.ui.p_2
import com.google.android.exoplayer2.ui.u_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.s_2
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
        // The caseId fixes how the instance is cast, so each id must be built with the matching
        // instance type or the cast fails at click time.
        when (caseId) {
            // The clicked view's tag must hold the item position as an Int.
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
                val activity = (instance as BleDevicesAdapter).listener as AddVitalDetailActivity
                // A missing manufacturer id or title throws on the non-null assertion; it is
                // caught so the device flow still continues below.
                try {
                    activity.manufacturerId = devices.manufacturerId!!
                    activity.deviceTitle = devices.title!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Vital type 7 goes through a device picker sheet first; every other type proceeds
                // straight away.
                if (activity.vitalType == 7) {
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
                // Opens the chart for the record after the current position, not the current one.
                intent.putExtra("intent_ecg_wave_record", activity.getEcgWaveRecord(activity.currentPosition + 1))
                activity.startActivity(intent)
            }
            4 -> {
                val activity = instance as BatterySaverStepTwoActivity
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1)
                activity.finish()
            }
            5 -> {
                val callRoomId = instance as String
                try {
                    VideoCallController.destroyRoom(callRoomId)
                } catch (e: Exception) {
                    Logger2.logError("btnClose click error: ", e, false)
                }
            }
            6 -> {
                val controlView = (instance as p_2).d
                val player = controlView.a1
                // Both track branches do nothing when there is no player or command 29 is
                // unavailable, leaving the sheet open.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = controlView.a1.getTrackSelectionParameters()
                    controlView.a1.setTrackSelectionParameters(trackSelectionParameters.a().b(1).f(1).a())
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.f.b[1] = string
                    controlView.k.dismiss()
                }
            }
            7 -> {
                val holder = instance as u_2
                val adapterPosition = holder.adapterPosition
                val controlView = holder.d
                val anchor = controlView.z
                // Rows 0 and 1 open a sub-menu anchored on the same view; any other row only
                // closes the sheet.
                if (adapterPosition == 0) {
                    controlView.f(controlView.g, anchor)
                } else if (adapterPosition == 1) {
                    controlView.f(controlView.i, anchor)
                } else {
                    controlView.k.dismiss()
                }
            }
            8 -> {
                val controlView = (instance as p_2).d
                val player = controlView.a1
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = controlView.a1.getTrackSelectionParameters()
                    controlView.a1.setTrackSelectionParameters(trackSelectionParameters.a().b(3).d().a())
                    controlView.k.dismiss()
                }
            }
            9 -> {
                val delegate = instance as c_2
                val editText = delegate.i
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            10 -> (instance as i_2).u()
            else -> {
                val delegate = instance as s_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor position is read before the transformation changes, because
                    // swapping the method resets the selection.
                    val selectionEnd = editText.selectionEnd
                    // Toggles between masked and plain text each click.
                    if (delegate.f != null && delegate.f.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A negative selection end means there was no cursor, so nothing is restored.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
        }
    }
}
