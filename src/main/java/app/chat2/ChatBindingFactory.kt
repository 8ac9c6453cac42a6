/*
 * Binds an already inflated View to a PendingListBinding and returns that binding.
 */
package app.chat2

import android.view.View
import app.databinding.PendingListBinding
import androidx.databinding.DataBindingUtil

object ChatBindingFactory : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val v   = value as View
        return DataBindingUtil.bind<PendingListBinding>(v)
    }

}
