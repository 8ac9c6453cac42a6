package app.dispatch

import android.view.View
import app.view.ViewItem

/** Binds view items into one view (the row a list holder shows). */
class ViewUtils(@JvmField val view: View) {
    fun bind(item: ViewItem, expanded: Boolean) {
        item.bindTo(view, expanded)
    }
}
