package chattemplate

import android.view.View
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity

/**
 * The chat template picker's callbacks by kind: 1 the search text (after its debounce) filters the
 * templates, 2 a new list of templates shown: the list or the "no records" view, whichever applies,
 * 3 the number of templates shown: the pull-to-refresh spinner stops once a count arrives.
 */
class TemplateCallback(private val activity: ChatTemplateActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.binding
        when (kind) {
            1 -> activity.viewModel?.filter(value?.toString())
            2 -> {
                val empty = (value as List<*>?).isNullOrEmpty()
                binding?.recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
                binding?.noDataBinding?.root?.visibility = if (empty) View.VISIBLE else View.GONE
            }
            else -> binding?.swipeRefresh?.isRefreshing = false
        }
    }
}
