package app.common

import android.view.View

/**
 * Disables the monitoring controls of [MonitoringFragment] when the received flag is false.
 */
internal class VisibilityToggleCallback(
    private val fragment: MonitoringFragment,
    private val view: View,
    private val kind: Int,
) : (Boolean) -> Unit {

    /**
     * Both kinds behave the same: only a false flag acts, disabling the controls, and true leaves
     * them unchanged.
     */
    override fun invoke(visible: Boolean) {
        when (kind) {
            0 -> if (!visible) MonitoringFragment.enableDisableMonitoring(view, false)
            else -> if (!visible) MonitoringFragment.enableDisableMonitoring(view, false)
        }
    }
}
