/* Stand-in for RxJava 3's Single.fromCallable (served) under the app's shrunk name reactive.operators.FlowableFromQueue. */
package reactive.operators;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class FlowableFromQueue extends reactive.SingleStream {
    @SuppressWarnings("unchecked")
    public FlowableFromQueue(Callable callable) {
        super(Single.fromCallable((Callable<Object>) callable));
    }
}
