/*
 * Stand-in for RxJava's SingleObserveOn under its shrunk name zq.d_2: the source's result delivered on
 * the given scheduler.
 */
package zq;

import io.reactivex.rxjava3.core.Scheduler;

public final class d_2 extends qq.b_2 {
    public d_2(qq.b_2 source, Scheduler scheduler, int kind) {
        super(source.single.observeOn(scheduler));
    }
}
