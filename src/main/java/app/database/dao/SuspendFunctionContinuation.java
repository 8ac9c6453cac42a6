/*
 * Kotlin continuation for DatabaseUpserts.sendReadReceipt: its fields hold state across
 * suspension, and invokeSuspend stores the result, sets label's sign bit and re-enters that
 * function.
 */
package app.database.dao;

public final class SuspendFunctionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChatDao L$0;
    public String L$1;
    public Long L$2;
    public int label;
    public Object result;

    public SuspendFunctionContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DatabaseUpserts.sendReadReceipt(null, null, null, null, this);
    }
}
