/* Stand-in for RxJava 3's Single.fromCallable (served) under the app's shrunk name cr.FlowableFromQueue:
   the single value the callable gives, computed when subscribed. */
package cr;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class FlowableFromQueue extends qq.RxOperation {
    @SuppressWarnings("unchecked")
    public FlowableFromQueue(Callable callable) {
        super(Single.fromCallable((Callable<Object>) callable));
    }
}
