package app.ui.transition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of one running animation (the shape of Compose's AnimationState): its converter, current
 * value (kept in a snapshot state so readers recompose), velocity vector, frame times and whether it
 * is running. ResetLambda clears isRunning when an animation is cancelled; value and velocity stay.
 */
class AnimationStateHolder(
    @JvmField val converter: Any?,
    initialValue: Any?,
    @JvmField var velocityVector: Any?,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    var value: Any?
        get() = valueState.value
        set(v) {
            valueState.value = v
        }
}
