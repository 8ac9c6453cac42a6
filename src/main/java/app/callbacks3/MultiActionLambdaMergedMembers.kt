/*
 * One function object whose kind picks the step it runs, with the five constructor slots reused
 * and cast differently by each kind. Kinds 0 and 2 are disposable-effect bodies routed through the
 * scope overload. Kind 1 is a draw step. Kinds 3 and 4 work on navigation back stack entries. Kind
 * 3 shares a Ref.BooleanRef and Ref.IntRef with its creator across calls, and kind 4 shares a
 * z-index map keyed by entry id.
 */
package app.callbacks3

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import icons.IconSize
import app.camera4.JalbevanSdkImpl
import app.logging.Logger2
import app.patients.PatientListViewModel2
import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref

// Kinds 0 to 4 of MultiActionLambda: Compose and Navigation internals (activity-result launcher
// effect, popup window effect, text cursor drawing, back stack entries, navigation transitions)
// that reach internal/private members of those libraries. Left out of the build.
class MultiActionLambdaMergedMembers(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val text: Any?,
    @JvmField val handler: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 0 takes the first branch; kind 2, and any other kind passed here directly, takes the
     * popup branch.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            // Registers the launcher; the returned result unregisters it on dispose.
            val holder = target as ActivityResultLauncherHolder
            // The launcher is registered under the key in text with the contract in handler, and
            // its results go through ResultCallbackLambda over the State in callback.
            holder.launcher = (argument as ActivityResultRegistry).register(
                text as String,
                handler as ActivityResultContract<Any?, Any?>,
                ResultCallbackLambda(0, callback as State<*>)
            )
            DisposeLambda(0, holder)
        }
        else -> {
            // Shows the popup window and applies its parameters; the returned result dismisses it.
            val popupLayout = target as PopupLayout
            val params = popupLayout.params
            // The window is added with the layout's current params before updateParameters applies
            // the dismiss action, properties, test tag and layout direction.
            popupLayout.windowManager.addView(popupLayout, params)
            popupLayout.updateParameters(
                argument as () -> Unit,
                handler as PopupProperties,
                text as String,
                callback as LayoutDirection
            )
            DisposeLambda(10, popupLayout)
        }
    }

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> invoke(p as DisposableEffectScope)
        1 -> {
            // Draws the text cursor over the content.
            val drawScope = p as ContentDrawScope
            // Content is drawn first, so the cursor line lands on top of it.
            drawScope.drawContent()
            // The animated alpha is clamped, so an overshoot of 1.2 draws at 1.0; an alpha of 0
            // skips the cursor entirely.
            val alpha = ((target as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
            if (alpha != 0.0f) {
                val offsetMapping = argument as OffsetMapping
                val selectionStart = (text as TextFieldValue).selection.start
                // The selection start is an offset in the original text, mapped into the
                // transformed text; a mapping that inserts one character before offset 4 turns 4
                // into 5.
                val originalToTransformed = offsetMapping.originalToTransformed(selectionStart)
                // With no layout result yet, the rect is all zeros, giving a zero-length line at
                // the top-left.
                val cursorRect = (handler as TextFieldState).layoutResult?.value?.getCursorRect(originalToTransformed)
                    ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                val cursorWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                val halfWidth = cursorWidth / 2
                // The line is centred half a stroke right of the rect's left edge, capped so the
                // stroke stays inside the width; with width 100 and a 2 px stroke, a left of 100
                // gives 101, capped to 99.
                val cursorX = (cursorRect.left + halfWidth).coerceAtMost(drawScope.size.width - halfWidth)
                drawScope.drawLine(
                    callback as Brush,
                    Offset(cursorX, cursorRect.top),
                    Offset(cursorX, cursorRect.bottom),
                    strokeWidth = cursorWidth,
                    alpha = alpha
                )
            }
            Unit
        }
        2 -> invoke(p as DisposableEffectScope)
        3 -> {
            val entry = p as NavBackStackEntry
            (target as Ref.BooleanRef).element = true
            val list = argument as List<NavBackStackEntry>
            val indexOf = list.indexOf(entry)
            // If the entry is at index 2 and the ref holds 0, entries 0 to 2 are passed and the
            // ref becomes 3, so the next call starts after this entry. An entry not in the list
            // passes an empty list and leaves the ref unchanged.
            val subList = if (indexOf != -1) {
                val lastNavigatedIndex = text as Ref.IntRef
                val start = lastNavigatedIndex.element
                lastNavigatedIndex.element = indexOf + 1
                list.subList(start, indexOf + 1)
            } else {
                emptyList()
            }
            (handler as NavController).addEntryToBackStack(entry.destination, callback as Bundle?, entry, subList)
        }
        4 -> {
            val scope = p as AnimatedContentTransitionScope<NavBackStackEntry>
            // A z-ordered transition is built only when the initial entry is among the entries in
            // the State; otherwise there is no animation.
            if ((callback as State<List<*>>).value.contains(scope.initialState)) {
                val zIndices = target as MutableMap<String, Float>
                // An initial entry with no stored z-index is recorded at 0.
                val f2 = zIndices[scope.initialState.id] ?: 0.0f.also { zIndices[scope.initialState.id] = 0.0f }
                // A push puts the target one above the initial entry and a pop one below it, so
                // from 0 a push gives 1 and a pop gives -1. The same id keeps its value.
                val f3 = if (scope.targetState.id == scope.initialState.id) f2 else (if ((argument as ComposeNavigator).isPop.value) -1f else 1f) + f2
                zIndices[scope.targetState.id] = f3
                ContentTransform(
                    (text as Function1<Any?, Any?>).invoke(scope) as EnterTransition,
                    (handler as Function1<Any?, Any?>).invoke(scope) as ExitTransition,
                    f3
                )
            } else {
                EnterTransition.None togetherWith ExitTransition.None
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
