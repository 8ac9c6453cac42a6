/*
 * Shows a composable as an activity's content, either reusing a ComposeView already placed there
 * or installing a new one. The first child of the content frame decides the path. If it is a
 * ComposeView, only its content is swapped. Otherwise a new ComposeView takes the content, the
 * decor view gets the activity as any missing lifecycle, view-model-store and saved-state owner,
 * and the view becomes the content view.
 */
package app.callbacks3

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object ComposeActivityHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(-2, -2)

    fun setComposeContent(activity: ComponentActivity, content: @Composable () -> Unit) {
        val content_view = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The safe cast yields null when the frame is missing or its first child is another view
        // type, which sends the call down the install path.
        val composeView = content_view?.getChildAt(0) as? ComposeView
        if (composeView != null) {
            // With no parent composition context, the view takes its recomposer from its window
            // rather than from an earlier parent.
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
        } else {
            val composeView2 = ComposeView(activity)
            composeView2.setParentCompositionContext(null)
            composeView2.setContent(content)
            val decorView = activity.window.decorView
            // Makes the activity the view-tree owner where none is set yet.
            if (decorView.findViewTreeLifecycleOwner() == null) decorView.setViewTreeLifecycleOwner(activity)
            if (decorView.findViewTreeViewModelStoreOwner() == null) decorView.setViewTreeViewModelStoreOwner(activity)
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) decorView.setViewTreeSavedStateRegistryOwner(activity)
            // This runs after the owners are set, so they are already on the decor view when the
            // new ComposeView attaches and looks them up.
            activity.setContentView(composeView2, WRAP_CONTENT_PARAMS)
        }
    }
}
