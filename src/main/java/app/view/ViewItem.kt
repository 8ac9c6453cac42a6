package app.view

import android.view.View

/** Content that shows itself in a view: [bindTo] fills [view], with its detail shown when [expanded]. */
interface ViewItem {
    fun bindTo(view: View, expanded: Boolean)
}
