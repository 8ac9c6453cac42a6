package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava's shared schedulers under the holder name TaskDispatcher uses: io for network requests.
 */
public final class SchedulerPool {
    public static final Scheduler io = app.schedulers.Schedulers.io;

    private SchedulerPool() {
    }
}
