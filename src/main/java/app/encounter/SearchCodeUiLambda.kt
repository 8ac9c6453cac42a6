/*
 * A single callback covers two code search screen updates, chosen by kind: kind 0 shows a non-null
 * message, and any other kind sets the progress view's visibility from an Int.
 */
package app.encounter

import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity

class SearchCodeUiLambda(activity: SearchCodeActivity, kind: Int) : Function1<Any?, Unit> {
    val kind: Int
    val activity: SearchCodeActivity

    init {
        this.kind = kind
        this.activity = activity
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val msg = p1 as String?
                if (msg != null) SearchCodeActivity.Companion.showMessage(activity, msg)
            }

            else -> {
                val visibility = p1 as Int?
                val progress = activity.binding?.progressLayout?.progressView
                if (progress != null) {
                    // The update is skipped when the binding or progress view is absent, but a
                    // null value with the view present throws NullPointerException.
                    progress.visibility = visibility!!
                }
            }
        }
    }
}
