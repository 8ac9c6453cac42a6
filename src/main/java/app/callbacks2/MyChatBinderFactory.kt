/*
 * Binds an already inflated view to SwipeListBinding through DataBindingUtil; the !! turns a null
 * result into a NullPointerException.
 */
package app.callbacks2

import android.view.View
import app.databinding.SwipeListBinding
import androidx.databinding.DataBindingUtil

object MyChatBinderFactory : (View) -> SwipeListBinding {
    override fun invoke(view: View): SwipeListBinding {
        val result = DataBindingUtil.bind<SwipeListBinding>(view)!!
        return result
    }
}
