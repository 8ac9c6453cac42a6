// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the shrunk name the chat DAO
// names (CancellableTask): the suspended caller, resumed by the transaction thread.
package concurrency;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableTask extends CancellableContinuationImpl<Object> {
    public CancellableTask(int resumeMode, Continuation<? super Object> delegate) {
        super(delegate, resumeMode);
    }
}
