/*
 * Holds the locals of a suspended AnimationFunctions.animate call, so that the call can pick up
 * where it stopped.
 */
package app.ui.transition

import continuations.ResumeHandle

import coroutines.ContinuationStep

import kotlin.jvm.internal.Ref

import support.AnimationFunctions

class AnimateContinuation(completion: ResumeHandle?) : ContinuationStep(completion) {
    var state: AnimationStateHolder? = null
    var animation: FiniteAnimation? = null
    var block: ((Any?) -> Any?)? = null
    var scopeRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the animation loop.
        this.label = this.label or Int.MIN_VALUE
        // Animate is re-entered with null arguments and reads its saved values from this
        // continuation.
        return AnimationFunctions.animate(null, null, 0L, null, this)
    }
}
