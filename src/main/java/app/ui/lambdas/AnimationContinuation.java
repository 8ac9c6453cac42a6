/*
 * Holds AnimationRunner.animate's state across a suspension. The saved fields keep the runner,
 * receiver, block and amount, result takes the resumed value, and label records where animate
 * stopped. invokeSuspend re-enters animate on the owning runner with this frame as its
 * continuation.
 */
package app.ui.lambdas;

public final class AnimationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnimationRunner savedRunner;
    public hs.c_2 savedReceiver;
    public ts.a_2 savedBlock;
    public float savedAmount;
    public Object result;
    public int label;
    public final AnimationRunner owner;

    public AnimationContinuation(AnimationRunner animationRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = animationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, this);
    }
}
