/*
 * Continuation state for ValidatorChain.handleError: its fields carry the suspend function's
 * error, source iterable, iterator, current element and collector across suspension points.
 * Resuming stores the incoming value and calls handleError again with this object.
 */
package app.plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public final ValidatorChain validator;

    public CollectContinuation(ValidatorChain pipeline, Continuation completion) {
        super(completion);
        this.validator = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        // handleError is re-entered with this object, whose fields hold what it needs to continue.
        return validator.handleError(null, this);
    }

    public Object result;

    public Throwable error;

    public Iterable source;

    public Iterator iterator;

    public Object current;

    public ValidatorChain collector;

    /**
     * invokeSuspend sets the sign bit before each re-entry.
     */
    public int label;
}
