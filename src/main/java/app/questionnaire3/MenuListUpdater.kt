package app.questionnaire3

import app.dispatch.DispatchRunnable
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment

// Hands a loaded list to the fragment on the UI thread.
class MenuListUpdater(
    private val fragment: MenuQuestionResponseFragment,
    private val showProgress: Boolean
) : Function1<Any, Unit> {
    override fun invoke(list: Any) {
        // The view update must run on the UI thread. If the fragment is detached, activity is null
        // and the list is dropped.
        fragment.activity?.runOnUiThread(DispatchRunnable(fragment, showProgress, list as List<*>, 6))
    }
}
