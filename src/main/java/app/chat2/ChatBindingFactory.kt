package app.chat2

import android.view.View
import com.d2d.mobile.databinding.FragmentActiveChatBinding

object ChatBindingFactory : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Throws if the value is not a View.
        val v   = value as View
        return FragmentActiveChatBinding.bind(v)
    }

}
