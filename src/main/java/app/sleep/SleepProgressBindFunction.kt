/*
 * Turns an inflated view into a FragmentSleepProgressBinding by passing it and the
 * fragment_sleep_progress layout id to w_2.d, then casting the result.
 */
package app.sleep

import android.view.View
import androidx.databinding.w_2
import app.databinding.FragmentSleepProgressBinding
import com.mdstelehealth.provider.R

object SleepProgressBindFunction : (View) -> FragmentSleepProgressBinding {
    override fun invoke(view: View): FragmentSleepProgressBinding {
        val i = FragmentSleepProgressBinding.NO_ID
        val mapper = androidx.databinding.f_2.a
        return w_2.d(view, R.layout.fragment_sleep_progress, null) as FragmentSleepProgressBinding;
    }
}
