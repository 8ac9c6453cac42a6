package app.binding

import androidx.appcompat.widget.SwitchCompat
import app.common.ProviderBaseActivity
import com.mdstelehealth.provider.R

/**
 * Functions that bind a value to the view of the screen holding them (the shrunk name of a merged
 * lambda class, kept because its callers construct it under this name; each kind is one caller).
 * Kind 20, ProviderBaseActivity.setMonitoringView: whether monitoring can be used now; when it can't,
 * the toolbar's monitoring switch is dimmed, disabled and turned off.
 */
class RowBinder(private val kind: Int, private val owner: Any) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            20 -> {
                val activity = owner as ProviderBaseActivity
                val available = value == true
                val switch = activity.findViewById<SwitchCompat?>(R.id.swMonitoring) ?: return Unit
                switch.alpha = if (available) 1f else 0.5f
                switch.isEnabled = available
                if (!available && switch.isChecked) switch.isChecked = false
            }
            else -> throw IllegalStateException("No binder of kind $kind")
        }
        return Unit
    }
}
