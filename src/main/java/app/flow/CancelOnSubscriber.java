package app.flow;

import kotlin.jvm.internal.Intrinsics;
import app.reactive.FlowSubscriber;
import app.reactive.Scheduler;
import app.sheet.TaskRunnable;
import app.streams.Subscriber;
import app.streams.TimeRequester;
import app.subscriptions.RequestCanceller;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The inherited boolean turns true on cancel. After that, items and completion are dropped and
 * errors go to Intrinsics.reportError instead of downstream.
 */
public final class CancelOnSubscriber extends AtomicBoolean implements FlowSubscriber, TimeRequester {
    public final Subscriber downstream;
    public final Scheduler scheduler;
    public TimeRequester upstream;

    public CancelOnSubscriber(Subscriber subscriber, Scheduler actual) {
        this.downstream = subscriber;
        this.scheduler = actual;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (get()) {
            Intrinsics.reportError(throwable);
            return;
        }

        downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public final void onNext(Object o) {
        if (!get()) {
            downstream.onNext(o);
        }
    }

    @Override
    public final void onSubscribe(TimeRequester s) {
        if (RequestCanceller.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        // compareAndSet makes repeated cancel calls schedule the task only once.
        if (compareAndSet(false, true)) {
            scheduler.schedule(new TaskRunnable(10, this));
        }
    }
}
