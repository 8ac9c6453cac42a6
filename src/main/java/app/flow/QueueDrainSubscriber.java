/*
 * Requests unbounded demand from upstream, and downstream delivery is paced by its own requests,
 * so a newer item overwrites an older one that was not yet delivered. The inherited AtomicInteger
 * is a work-in-progress counter: only one thread runs drain at a time, and other callers just
 * increment it. Terminal signals set done and error and then drain, which sends an error at once
 * and sends completion only when the slot is empty.
 */
package app.flow;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Keeps only the latest item and emits it whenever downstream has outstanding demand.
public final class QueueDrainSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {

    public final Subscriber downstream;

    public volatile boolean done;
    /**
     * Written before the volatile done flag is set, so a drain that sees done also sees the error.
     */
    public Throwable error;

    public Subscription upstream;

    public volatile boolean cancelled;

    public final AtomicLong requested;
    public final AtomicReference queue;

    public QueueDrainSubscriber(Subscriber downstream) {
        this.requested = new AtomicLong();
        this.queue = new AtomicReference();
        this.downstream = downstream;
    }

    public final boolean checkTerminated(boolean mainDone, boolean empty, Subscriber subscriber,
                                         AtomicReference queue) {
        if (cancelled) {
            // When cancelled, the held item is dropped and no terminal signal is sent downstream.
            queue.lazySet(null);
            return true;
        }

        if (mainDone) {
            Throwable thrown = this.error;
            // An error takes priority over a pending item and is delivered even if the slot still
            // holds a value.
            if (thrown != null) {
                queue.lazySet(null);
                subscriber.onError(thrown);
                return true;
            } else if (empty) {
                subscriber.onComplete();
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.error = throwable;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();

            // If no drain is running, the slot is cleared here. Otherwise the running drain sees
            // cancelled and clears it. The increment is never undone, so no later drain can enter.
            if (getAndIncrement() == 0) {
                queue.lazySet(null);
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Overwrites any item that has not been delivered yet.
        queue.lazySet(o);
        drain();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);

            // Upstream is never throttled, because slow downstream demand is absorbed by
            // overwriting the slot.
            s.request(Long.MAX_VALUE);
        }
    }

    public final void drain() {
        // Only the call that moves the counter from 0 runs the loop. Other calls leave their
        // increment behind as a missed mark, and the running loop picks it up.
        if (getAndIncrement() != 0) {
            return;
        }

        final Subscriber actual = this.downstream;
        final AtomicLong requested = this.requested;
        final AtomicReference queue = this.queue;

        int missed = 1;

        do {
            long e = 0L;
            boolean empty;

            // Example: with requested at 3 and one item in the slot, the item is emitted (e
            // becomes 1), the next pass finds the slot empty and breaks, and 1 is then subtracted
            // from requested.
            while (requested.get() != e) {
                boolean d = done;
                Object v = queue.getAndSet(null);
                empty = v == null;

                if (checkTerminated(d, empty, actual, queue)) {
                    return;
                }

                if (empty) {
                    break;
                }

                actual.onNext(v);

                e++;
            }

            // When demand is used up, completion or an error can still be sent if done is set,
            // without waiting for another request.
            if (requested.get() == e && checkTerminated(done, queue.get() == null, actual, queue)) {
                return;
            }

            if (e != 0L) {
                BackpressureHelper.produced(requested, e);
            }

            // Subtracts the misses already handled. If more calls arrived in the meantime, the
            // result is nonzero and the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // BackpressureHelper.add caps the total at Long.MAX_VALUE instead of overflowing.
            BackpressureHelper.add(requested, n);
            drain();
        }
    }
}
