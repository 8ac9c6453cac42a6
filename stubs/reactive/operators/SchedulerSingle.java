/* Stand-in for RxJava 3's Single.observeOn result (served) under the app's shrunk name reactive.operators.SchedulerSingle. */
package reactive.operators;

import io.reactivex.rxjava3.core.Single;

public class SchedulerSingle extends reactive.SingleStream {
    public SchedulerSingle(Single<Object> single) {
        super(single);
    }
}
