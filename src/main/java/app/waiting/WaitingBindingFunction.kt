package app.waiting

import android.view.View
import com.d2d.mobile.databinding.FragmentWaitingBinding

/**
 * Binds a waiting fragment view to its [FragmentWaitingBinding].
 */
class WaitingBindingFunction : (View) -> FragmentWaitingBinding {

    /**
     * Wraps an already inflated view; no inflation happens here.
     */
    override fun invoke(p0: View): FragmentWaitingBinding = FragmentWaitingBinding.bind(p0)
}
