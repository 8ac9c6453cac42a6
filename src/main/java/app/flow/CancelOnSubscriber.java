/*
 * Relays upstream signals to a downstream subscriber until it is cancelled. The inherited
 * AtomicBoolean is the cancelled flag. cancel sets it once and schedules a TaskRunnable of kind 10
 * with this object on the given Scheduler. After that, onNext and onComplete are dropped and
 * onError goes to RxJavaPlugins. Requests are forwarded straight to upstream.
 */
package app.flow;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.sheet.TaskRunnable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelOnSubscriber extends AtomicBoolean implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    public final Scheduler scheduler;
    public Subscription upstream;
    /** The upstream again, under the name the cancel task (app.sheet.TaskRunnable kind 10) reads. */
    public Subscription subscription;

    public CancelOnSubscriber(Subscriber subscriber, Scheduler actual) {
        this.downstream = subscriber;
        this.scheduler = actual;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Once cancelled there is no downstream to notify, so the error goes to the global
        // RxJavaPlugins handler instead of being lost.
        if (get()) {
            RxJavaPlugins.onError(throwable);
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
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            subscription = s;

            // Downstream receives this object rather than s, so its cancel passes through the
            // once-only flag and the scheduler.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        // compareAndSet makes sure that repeated or concurrent cancels schedule the task only
        // once.
        if (compareAndSet(false, true)) {
            scheduler.scheduleDirect(new TaskRunnable(10, this));
        }
    }
}
