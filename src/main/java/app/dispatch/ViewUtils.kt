package app.dispatch

import android.view.View
import app.view.ViewItem

/** Binds view items into one view (the row a list holder shows). */
class ViewUtils(@JvmField val view: View) {
    fun bind(item: ViewItem, expanded: Boolean) {
        item.bindTo(view, expanded)
    }

    companion object {
        /** The row adapters' error log (ErrorLogger.logError). */
        @JvmStatic
        fun logError(message: String?, error: Any?, toFile: Boolean) = app.logging.ErrorLogger.logError(message, error, toFile)

        /** A row's data binding inflated for parent (Logger2.inflateBinding). */
        @JvmStatic
        fun inflateBinding(parent: android.view.ViewGroup, parentName: String, layoutId: Int, root: android.view.ViewGroup?,
                           attach: Boolean, resultName: String) =
            app.logging.Logger2.inflateBinding(parent, parentName, layoutId, root, attach, resultName)
    }
}
