/*
 * Stand-in for RxJava's Single under its shrunk name qq.b_2 (the served io.reactivex.rxjava3 Single does
 * the work): c(scheduler) is subscribeOn, a(observer) subscribes. zq.b_2 (from a callable) and zq.d_2
 * (observeOn) make one.
 */
package qq;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public class b_2 {
    public final Single<Object> single;

    public b_2(Single<Object> single) {
        this.single = single;
    }

    public final b_2 c(Scheduler scheduler) {
        return new b_2(single.subscribeOn(scheduler));
    }

    public final void a(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }
}
