/*
 * Continuation state for ValidatorChain.validate: fields keep an iterable, its iterator, the
 * current element, a transformed Response and a collector across suspensions, next to the resume
 * value and label. invokeSuspend stores the value, sets the sign bit of label and calls validate
 * again with null and itself.
 */
package app.plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.response.Response;

import java.util.Iterator;

public final class TransformContinuation extends ContinuationImpl {
    public final ValidatorChain validator;

    public TransformContinuation(ValidatorChain pipeline, Continuation completion) {
        super(completion);
        this.validator = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return validator.validate(null, this);
    }


    public Object result;

    public Iterable source;

    public Iterator iterator;

    public Response transformed;

    public Object current;

    public ValidatorChain collector;

    public int label;
}
