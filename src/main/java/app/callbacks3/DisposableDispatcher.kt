/*
 * Releases one resource when dispose is called, with kind choosing both the cast applied to target
 * and the teardown steps, so a kind paired with a target of another type fails with
 * ClassCastException. Two cases throw on purpose: kind 0 when no launcher was set, and any kind
 * above 11 when the inset observer is not observing.
 */
package app.callbacks3

import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.ui.platform.e1_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import core.ViewCompat
import effects.EffectHandle
import insets.ViewWindowInsetObserver
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.y_2
import layout.SubcomposeState
import popup.ComposeDialog
import popup.PopupLayout
import runtime.CompositionHandle
import runtime.DisposableResult
import runtime.ObservedState
import saveable.RegistryEntry

/**
 * Disposal callback shared by several effects; [kind] selects what is released for [target].
 */
class DisposableDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : DisposableResult {

    override fun dispose() {
        when (kind) {
            // When launcher is null the safe call yields null, and the elvis turns that into an
            // IllegalStateException.
            0 -> (target as LauncherHolder).launcher?.unregister()
                ?: throw IllegalStateException("Launcher has not been initialized")

            1 -> (target as BackCallback).remove()

            2 -> {
                (target as x_2).d = null
            }

            3 -> {
                val handles = target as g0_2
                val count = handles.a()
                for (i in 0 until count) {
                    handles.c()
                }
            }

            4 -> (target as EffectHandle).release()

            5 -> (target as RegistryEntry).unregister()

            6 -> (target as CompositionHandle).dispose()

            7 -> {
                // Every node composition is disposed before the slot maps, counters and pending
                // list are emptied, so verifyState at the end checks a fully reset state with both
                // slot counts at zero.
                val state = ((target as ObservedState<*>).value as SubcomposeState).subcompositions()
                val root = state.root
                root.l = true
                val nodeStates = state.nodeStates
                for (nodeState in nodeStates.values) {
                    nodeState.composition?.dispose()
                }
                root.L()
                root.l = false
                nodeStates.clear()
                state.slotIds.clear()
                state.reusableSlotCount = 0
                state.precomposedSlotCount = 0
                state.pendingSlots.clear()
                state.verifyState()
            }

            8 -> (target as e1_2).a.invoke()

            9 -> {
                val dialog = target as ComposeDialog
                dialog.dismiss()
                dialog.layout.disposeComposition()
            }

            10 -> {
                val popup = target as PopupLayout
                popup.disposeComposition()
                j_2.F(popup, null)
                // removeViewImmediate detaches the popup from the window manager synchronously,
                // after its composition has already been disposed.
                popup.windowManager.removeViewImmediate(popup)
            }

            // The nullable cast lets a held value of null pass without any release, while a
            // non-null value of another type still throws.
            11 -> ((target as y_2<*>).a as YouTubePlayerView?)?.release()

            else -> {
                val observer = target as ViewWindowInsetObserver
                // Stopping twice throws, and isObserving is cleared only after the attach listener
                // and the insets listener have both been removed.
                if (!observer.isObserving) {
                    throw IllegalArgumentException("stop() called, but this ViewWindowInsetObserver is not currently observing")
                }
                val view = observer.view
                view.removeOnAttachStateChangeListener(observer.attachListener)
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                observer.isObserving = false
            }
        }
    }
}
