package app.ui.interaction

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.compose.ThemeState

/**
 * The effect that ties a composed screen's hosting view to its state; kind selects which.
 * Kind 4 (ComposeHost.renderContent): while the effect lasts, every window insets pass over
 * [view] is written into the [state] (bars and keyboard); when [consume] is set the insets stop
 * at this view. [animated] keeps the keyboard insets following the keyboard's animation frames
 * too. Leaving the effect takes the listener off the view again.
 */
class ViewBinder(
    private val view: View,
    private val state: ThemeState,
    private val consume: Boolean,
    private val animated: Boolean,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        check(kind == 4) { "ViewBinder: unknown kind $kind" }
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            write(insets)
            if (consume) WindowInsetsCompat.CONSUMED else insets
        }
        if (animated) {
            ViewCompat.setWindowInsetsAnimationCallback(view, object : androidx.core.view.WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(insets: WindowInsetsCompat, running: MutableList<androidx.core.view.WindowInsetsAnimationCompat>): WindowInsetsCompat {
                    write(insets)
                    return insets
                }
            })
        }
        // Insets already dispatched before the listener was set are asked for again.
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        }
        return scope.onDispose {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            if (animated) {
                ViewCompat.setWindowInsetsAnimationCallback(view, null)
            }
        }
    }

    private fun write(insets: WindowInsetsCompat) {
        state.statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        state.navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        state.ime = insets.getInsets(WindowInsetsCompat.Type.ime())
    }
}
