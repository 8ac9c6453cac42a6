/*
 * Replaces the sleep list adapter's items with each non-null list and redraws the list; a null
 * list or a missing adapter changes nothing.
 */
package app.sleep

import com.d2d.mobile.model.sleep.SleepDataResponse1

class SleepListCallback(
    private val fragment: SleepProgressFragment) : Function1<Any?, Unit>  {
    override fun invoke(p1: Any?) {
        (p1 as List<SleepDataResponse1.InputData>?)?.let {
            fragment.adapter?.items=(it)
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
