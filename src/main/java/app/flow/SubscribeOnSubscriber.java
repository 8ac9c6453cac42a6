/*
 * Relays a source's signals to downstream after subscribing to that source on a Scheduler worker.
 * run executes on the worker, records the worker thread in the inherited AtomicReference, and
 * subscribes the source. Requests that arrive before the upstream Subscription exists are summed
 * in requested and handed over by onSubscribe. requestOn sends a request directly, or else
 * schedules a DelayedTask on the worker when the flag is off and the caller is not the recorded
 * thread. Terminal signals and cancel dispose the worker.
 */
package app.flow;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import app.ui.widgets.DelayedTask;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber extends AtomicReference
        implements FlowableSubscriber, Subscription, Runnable {

    public final Worker worker;
    public final Subscriber downstream;
    public final AtomicReference subscription;
    public final AtomicLong requested;
    public final boolean requestOnWorker;

    public Publisher source;

    public SubscribeOnSubscriber(Subscriber subscriber, Worker worker, Publisher source,
                                 boolean requestOnScheduler) {
        this.downstream = subscriber;
        this.worker = worker;
        this.source = source;
        this.subscription = new AtomicReference();
        this.requested = new AtomicLong();
        // Stored inverted: a true constructor argument sends requests from other threads through
        // the worker, and a false one sends every request directly.
        this.requestOnWorker = !requestOnScheduler;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(subscription, s)) {
            // Flushes any requests that arrived while the subscription was still unset.
            long currentlyRequested = requested.getAndSet(0L);
            if (currentlyRequested != 0L) {
                requestOn(currentlyRequested, s);
            }
        }
    }

    @Override
    public final void request(final long requested) {
        if (SubscriptionHelper.validate(requested)) {
            Subscription s = (Subscription) subscription.get();

            if (s != null) {
                requestOn(requested, s);
            } else {
                // The amount is stored before the subscription is checked again. If onSubscribe
                // ran in between and read requested before this add, the recheck flushes the
                // amount. getAndSet(0) makes sure only one side sends it.
                BackpressureHelper.add(this.requested, requested);

                s = (Subscription) subscription.get();

                if (s != null) {
                    long currentlyRequested = this.requested.getAndSet(0);

                    if (currentlyRequested != 0L) {
                        requestOn(currentlyRequested, s);
                    }
                }
            }
        }
    }

    public final void requestOn(long requested, final Subscription s) {
        // get() returns the thread that run recorded. A request made on that thread can be issued
        // directly without rescheduling.
        if (requestOnWorker || Thread.currentThread() == get()) {
            s.request(requested);
        } else {
            // DelayedTask receives the amount and the subscription, so the request is issued later
            // from the worker.
            worker.schedule(new DelayedTask(requested, s));
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);

        // Disposing the worker after a terminal signal releases its resources, since nothing more
        // will be scheduled on it.
        worker.dispose();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();

        worker.dispose();
    }

    @Override
    public final void onNext(Object o) {
        downstream.onNext(o);
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(subscription);
        worker.dispose();
    }

    @Override
    public final void run() {

        // The thread is recorded before subscribing, so a request made synchronously inside
        // subscribe is recognised as being on the worker and goes through directly.
        lazySet(Thread.currentThread());

        Publisher src = source;
        // The field is cleared before subscribing, so this object no longer holds a reference to
        // the source.
        source = null;
        src.subscribe(this);
    }
}
