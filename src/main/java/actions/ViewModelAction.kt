package actions

import android.view.View

import app.callbacks2.ChatsViewModel
import io.reactivex.rxjava3.functions.Action

/** The end of a chat list load (doFinally). Kind 13: ChatsViewModel stops refreshing and hides its loader. */
class ViewModelAction(private val kind: Int, private val viewModel: Any) : Action {
    override fun run() {
        when (kind) {
            else -> {
                val vm = viewModel as ChatsViewModel
                vm.refreshing.set(false)
                vm.loadingVisibility.value = View.GONE
            }
        }
    }
}
