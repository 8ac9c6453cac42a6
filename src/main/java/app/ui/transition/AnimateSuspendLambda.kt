/*
 * Runs one animation of an AnimatableValue as a suspendable state machine. It seeds the velocity,
 * target and running state, then copies the current state into an end-state holder. It drives
 * AnimationFunctions.animate with a MultiStepLambda frame callback and returns that holder
 * together with an end reason. Fields keep the holder and the clamp flag across the single
 * suspension point. Normal completion and cancellation both reset the velocity, the frame time and
 * the running state.
 */
package app.ui.transition

import continuations.ResumeHandle

import coroutines.SuspendBlock

import helpers.CoroutineResults

import intrinsics.SuspendMarker

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import support.AnimationFunctions

class AnimateSuspendLambda(val animatable: AnimatableValue, val initialVelocity: Any?, val animation: FiniteAnimation, val startTime: Long, val block: ((Any?) -> Any?)?, completion: ResumeHandle?) : SuspendBlock(1, completion), (ResumeHandle) -> Any? {

    var endState: AnimationStateHolder? = null
    var clampingNeeded: Ref.BooleanRef? = null
    var label: Int = 0

    override fun invoke(p1: ResumeHandle): Any? {
        // Each invocation runs on a fresh copy made by create, so the constructor arguments carry
        // over but the label starts at 0.
        return (create(p1) as AnimateSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        val animatable = animatable
        try {
            val endState: AnimationStateHolder
            val clamped: Ref.BooleanRef
            // Label 1 means animate suspended and has now resumed, so the saved holder and flag
            // are restored rather than rebuilt.
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                clamped = clampingNeeded!!
                endState = this.endState!!
                CoroutineResults.throwOnFailure(p1)
            } else {
                CoroutineResults.throwOnFailure(p1)
                val internalState = animatable.internalState
                internalState.velocityVector = animatable.converter.toVector.invoke(initialVelocity) as NumericVector
                animatable.targetValueState.value = animation.targetValue
                animatable.runningState.value = true
                val current = animatable.internalState
                // The end state gets its own copied velocity vector and a finished time of
                // Long.MIN_VALUE, so frame updates write to this holder and not to the
                // animatable's internal vector.
                endState = AnimationStateHolder(current.converter, current.value, AnimationFunctions.copyVector(current.velocityVector), current.lastFrameTimeNanos, Long.MIN_VALUE, current.isRunning)
                clamped = Ref.BooleanRef()
                val frameBlock = MultiStepLambda(animatable, endState, block, clamped, 0)
                this.endState = endState
                clampingNeeded = clamped
                // The fields and the label are stored before animate is called, because a
                // suspension resumes through label 1 and reads them back.
                label = 1
                if (AnimationFunctions.animate(endState, animation, startTime, frameBlock, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // The reason is BoundReached only when the frame callback clamped a value to the
            // animatable's bounds and set the flag.
            val endReason = if (clamped.element) EndReason.BoundReached else EndReason.Finished
            val internalState = animatable.internalState
            internalState.velocityVector.reset()
            internalState.lastFrameTimeNanos = Long.MIN_VALUE
            animatable.runningState.value = false
            return AnimationOutcome(endState, endReason)
        } catch (e: CancellationException) {
            val internalState = animatable.internalState
            internalState.velocityVector.reset()
            internalState.lastFrameTimeNanos = Long.MIN_VALUE
            animatable.runningState.value = false
            throw e
        }
    }

    override fun create(completion: ResumeHandle): ResumeHandle {
        return AnimateSuspendLambda(animatable, initialVelocity, animation, startTime, block, completion)
    }
}
