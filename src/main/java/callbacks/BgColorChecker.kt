package callbacks

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity

/**
 * Applies a vital's unit to the manual entry screen on the UI thread. [kind] 3: the stored (or
 * default) unit of [key] selects the unit choice that names it, whose own listener converts the
 * inputs, and is shown beside the value.
 */
class BgColorChecker(val kind: Int, val key: String, val activity: AddVitalDetailActivity, val unit: String?) : Runnable {
    override fun run() {
        if (kind != 3 || unit.isNullOrEmpty() || activity.isFinishing) return
        val binding = activity.binding
        listOf(binding.rbFirstUnit, binding.rbSecondUnit, binding.rbMgDl, binding.rbMmol,
            binding.layoutBodyMeasurement.rbCm, binding.layoutBodyMeasurement.rbInch)
            .firstOrNull { it.text.toString().equals(unit, ignoreCase = true) }
            ?.isChecked = true
        binding.tvCommonUnit.text = unit
    }
}
