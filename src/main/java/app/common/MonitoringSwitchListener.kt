package app.common

import android.view.View
import android.widget.Chronometer
import android.widget.CompoundButton
import app.socket.MonitoringState
import com.d2d.mobile.global.AppGlobals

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
