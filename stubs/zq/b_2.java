/*
 * Stand-in for RxJava's SingleFromCallable under its shrunk name zq.b_2: a Single of the callable's
 * result, computed when it is subscribed.
 */
package zq;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class b_2 extends qq.b_2 {
    @SuppressWarnings("unchecked")
    public b_2(int kind, Callable<?> callable) {
        super(Single.fromCallable((Callable<Object>) callable));
    }
}
