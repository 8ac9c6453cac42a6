/*
 * Continuation state for IntListConverter.process: it keeps the converter that owns the call, the
 * resume value and label, and slots for a request, plugin and call held across suspension.
 * invokeSuspend records the value, flags the label and calls process again with two nulls and
 * itself.
 */
package app.plugin;

import app.call.Call;
import kotlin.coroutines.Continuation;
import app.convert.IntListConverter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final IntListConverter client;

    public IntListConverter request;
    public ChatActions plugin;
    public Call content;

    public SendContinuation(
            IntListConverter client,
            Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.client.process(null, null, this);
    }
}
