/*
 * Clears the held animation state's running flag when called with no arguments.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda

class ResetLambda(val value: Int, val state: AnimationStateHolder) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        state.isRunning = false
        return Unit
    }
}
