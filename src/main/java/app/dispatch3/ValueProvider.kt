/*
 * Reads the current value of an `ObservedState` on each call and converts it according to `kind`.
 * Packed offsets are rewrapped, stored functions are wrapped as element or modifier callbacks or
 * invoked directly, boolean checks go through `evaluateFlag`, and the remaining kinds filter a
 * back stack list. Nothing is cached, so each call reflects the state's value at that moment. The
 * value must have the type the kind expects, or the cast throws.
 */
package app.dispatch3

import app.logging.OffsetChecks
import element.CallbackElement
import geometry.PackedOffset
import modifier.CallbackModifier
import navigation.BackStackEntry
import state.ObservedState
import tracking.ActivityTracker

class ValueProvider(
    val state: ObservedState,
    val kind: Int,
) : () -> Any? {

    /**
     * Every branch reads the same field, so the result does not depend on `kind`; it throws if the
     * value is not a `PackedOffset`.
     */
    fun currentSize(): Long {
        when (kind) {
            0 -> return (state.value as PackedOffset).packedValue
            7 -> return (state.value as PackedOffset).packedValue
            else -> return (state.value as PackedOffset).packedValue
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 7 and 8 return a new `PackedOffset` carrying the same packed value.
            0 -> return PackedOffset(currentSize())
            1 -> return evaluateFlag()
            2 -> return evaluateFlag()
            3 -> return CallbackElement(state.value as Function1<*, *>)
            4 -> return CallbackModifier(state.value as Function1<*, *>)
            // Kind 5 returns whatever the stored function returns at call time.
            5 -> return (state.value as () -> Any?).invoke()
            6 -> return evaluateFlag()
            7 -> return PackedOffset(currentSize())
            8 -> return PackedOffset(currentSize())

            else -> {
                // Other kinds keep, in their original order, only entries whose navigator is named
                // `composable`, returned in a new list; an empty input gives an empty list.
                val currentEntry = state.value as List<*>
                val list = ArrayList<Any?>()
                for (entry in currentEntry) {
                    if ((entry as BackStackEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                return list
            }
        }
    }

    fun evaluateFlag(): Boolean? {
        when (kind) {
            1 -> return OffsetChecks.isValid((state.value as PackedOffset).packedValue)
            2 -> {
                val value = state.value as ActivityTracker
                // The result is true if the source is active, the pressed state is true, or a
                // non-null delegate is active. A null delegate counts as false, and checking stops
                // at the first true.
                return value.source.isActive() || value.pressedState.value as Boolean || (value.delegate?.isActive() ?: false)
            }
        }
        // Kind 6, and any kind other than 1 or 2, expects the state value itself to be a
        // `Boolean`.
        return state.value as Boolean
    }

}
