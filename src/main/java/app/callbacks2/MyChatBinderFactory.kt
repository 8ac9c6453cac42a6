package app.callbacks2

import android.view.View
import databinding.FragmentChatMyBinding

object MyChatBinderFactory : (View) -> FragmentChatMyBinding {
    override fun invoke(view: View): FragmentChatMyBinding {
        // Unlike the chats factory, missing views are reported by the generated bind method.
        val result = FragmentChatMyBinding.bind(view)
        return result
    }
}
