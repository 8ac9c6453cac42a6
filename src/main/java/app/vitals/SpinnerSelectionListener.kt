/*
 * Reacts to unit-system spinner selections. Every selection stores the chosen option in
 * `fragment.unitSystem`. Only when the shared flag is already true does it also push the unit to
 * the adapter, rebind the view model's current data and refresh visibility from the loader count.
 * A call made while the flag is false only sets it, so that first selection skips the refresh.
 */
package app.vitals

import android.view.View
import android.widget.AdapterView
import app.logging.Logger2
import kotlin.jvm.internal.Ref

internal class SpinnerSelectionListener(
    private val fragment: HealthProgressFragment,
    private val options: Array<String>,
    private val firstSelection: Ref.BooleanRef,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedValue = options[position]

        fragment.unitSystem = selectedValue
        if (firstSelection.element) {
            fragment.adapter?.apply {
                unitSystem = selectedValue
                notifyDataSetChanged()
            }

            fragment.viewModel?.result?.value?.let { data ->
                fragment.bindDashboardData(data)
            }

            // A missing loader count is treated as 0, which passes true as the empty flag.
            val count = fragment.loader?.result?.value ?: 0
            fragment.visibility(count == 0, count)
        }
        firstSelection.element = true
    }

    /**
     * Only logs; the previous unit system stays in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        Logger2.log("onNothingSelected", false)
    }
}
