/* Stand-in for RxJava 3's Schedulers (served) under the app's shrunk name reactive.schedulers.SchedulerPool: background = Schedulers.io(). */
package reactive.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
