/*
 * Dispatches on value1 between a frame listener and effect bodies that add a child animation or
 * transition to its parent and return a RemoveOnDispose carrying both.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda

import runtime.EffectDisposal
import runtime.EffectScope

class EffectLambda(val receiver: Any?, val value1: Int, val value: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Case 0 passes the frame's value and its velocity, converted back from vector form, to
        // the receiver; every other value1 falls through to the EffectScope overload.
        when (value1) {
            0 -> {
                val scope = p1 as AnimationScopeState
                (this.receiver as (Any?, Any?) -> Any?).invoke(scope.value(), (value as VectorConverter).fromVector.invoke(scope.velocityVector))
                return Unit
            }
        }
        return invoke(p1 as EffectScope)

    }

    fun invoke(effectScope: EffectScope): EffectDisposal {
        when (value1) {
            1 -> {
                val transition = receiver as InfiniteTransitionState
                val animation = value as InfiniteChildAnimation
                transition.animations.add(animation)
                transition.refreshChildNeeded.value = true
                return RemoveOnDispose(transition, 0, animation)
            }
            2 -> {
                val transition = receiver as TransitionState
                val child = value as TransitionState
                transition.childTransitions.add(child)
                return RemoveOnDispose(transition, 1, child)
            }
            // Case 3 adds nothing and only returns disposal variant 2; the default case adds a
            // TransitionChildAnimation and returns variant 3.
            3 -> return RemoveOnDispose(receiver as TransitionState, 2, value as DeferredChildAnimation)
        }
        val transition = receiver as TransitionState
        val child = value as TransitionChildAnimation
        transition.animations.add(child)
        return RemoveOnDispose(transition, 3, child)
    }
}
