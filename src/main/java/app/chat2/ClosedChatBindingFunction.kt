package app.chat2

import android.view.View
import com.d2d.mobile.databinding.FragmentClosedChatBinding

object ClosedChatBindingFunction :
    Function1<View, FragmentClosedChatBinding> {
    /**
     * Binds to an already inflated view; no inflation happens here.
     */
    override fun invoke(view: View): FragmentClosedChatBinding {
        return FragmentClosedChatBinding.bind(view)
    }
}
