/*
 * Reduces the children array to a single value: the largest fraction, a value combined by folding
 * from WaveDataConverter.empty, or a boolean from checkVisibility.
 */
package app.compose

import app.util.UiExtensions
import app.wave.WaveDataConverter

// kind selects which aggregate over the children is computed
class VisibilityChecker(private val kind: Int, val children: Array<VisibilityChild>) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Throws NoSuchElementException when children is empty.
        1 -> children.maxOf { it.fraction() }

        0 -> children.fold(WaveDataConverter.empty) { acc, item -> UiExtensions.combine(acc, item) }

        2, 3 -> checkVisibility()

        else -> children.fold(WaveDataConverter.empty) { acc, item -> UiExtensions.combine(acc, item) }
    }

    fun checkVisibility(): Boolean {
        // Kind 2 needs any child to be animating, which is false when the array is empty; kind 3
        // needs every child to be visible, which is true when it is empty.
        if (kind == 2) {
            return children.any { it.isAnimating() }
        }
        return children.all { it.isVisible }
    }
}
