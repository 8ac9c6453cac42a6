package app.waiting

import android.view.View
import app.databinding.TabbedListBindingBase
import androidx.databinding.DataBindingUtil

/**
 * Binds a waiting fragment view to its [TabbedListBindingBase].
 */
class WaitingBindingFunction : (View) -> TabbedListBindingBase {

    /**
     * Wraps an already inflated view; no inflation happens here.
     */
    override fun invoke(p0: View): TabbedListBindingBase = DataBindingUtil.bind<TabbedListBindingBase>(p0)!!
}
