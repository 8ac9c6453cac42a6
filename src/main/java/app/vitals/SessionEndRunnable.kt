package app.vitals

import app.device.DeviceState
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity

/**
 * The measuring screen's update when an Omron device session ends (kind 8, on the UI thread, after
 * every disconnected stop): the newest blood pressure record the session read is returned to the
 * caller as [systolic, diastolic, pulse] (saveResult "bp"); a session that read none leaves the screen
 * on its disconnected state with the retry action. A record is a map whose keys name their values
 * (enum names or strings containing Systolic, Diastolic, PulseRate).
 */
class SessionEndRunnable(val activity: AddBluetoothDetailActivity, val kind: Int, val state: DeviceState) : Runnable {
    override fun run() {
        check(kind == 8) { "SessionEndRunnable kind $kind" }
        val reading = state.records?.lastOrNull()?.let { bloodPressure(it) }
        if (reading == null) {
            activity.showDisconnectedState()
            return
        }
        activity.saveResult(reading, "bp")
    }

    companion object {
        /** [systolic, diastolic, pulse] of a record, or null when it holds no blood pressure. */
        @JvmStatic
        fun bloodPressure(record: Any?): ArrayList<String>? {
            val values = (record as? Map<*, *>) ?: return null
            fun find(part: String): Any? = values.entries.firstOrNull { entry ->
                val key = entry.key
                val name = if (key is Enum<*>) key.name else key.toString()
                name.contains(part, ignoreCase = true)
            }?.value
            val systolic = find("Systolic") ?: return null
            val diastolic = find("Diastolic") ?: return null
            val pulse = find("PulseRate") ?: find("Pulse")
            return arrayListOf(number(systolic), number(diastolic), pulse?.let { number(it) } ?: "")
        }

        private fun number(value: Any): String = (value as? Number)?.let {
            if (it.toDouble() % 1.0 == 0.0) it.toInt().toString() else it.toString()
        } ?: value.toString()
    }
}
