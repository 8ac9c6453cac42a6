/*
 * Finds the chat list's loader: a depth-first search from the binding's root returns the first
 * ProgressCircula, wrapped as progressDetail, and a layout without one throws
 * IllegalStateException.
 */
package app.callbacks2

import android.view.View
import android.view.ViewGroup
import app.databinding.SwipeListBinding
import com.d2d.mobile.customui.ProgressCircula

/** The chat list's loader (the first ProgressCircula of fragment_chat_my), as binding.progressDetail.root. */
class ProgressDetail(@JvmField val root: View)

/**
 * The view tree is searched again on every read and nothing is cached.
 */
val SwipeListBinding.progressDetail: ProgressDetail
    get() = ProgressDetail(findLoader(root) ?: throw IllegalStateException("fragment_chat_my has no loader view"))

private fun findLoader(view: View): View? {
    if (view is ProgressCircula) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            // Children are searched in index order, so the earliest match in layout order wins.
            findLoader(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
