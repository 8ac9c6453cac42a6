/*
 * Producer half of a zip. On the first request it creates one ZipInnerSubscriber per source; these
 * fill the shared values array and offer each zipped result into queue. drain then hands queued
 * items to actual. Demand from actual builds up in requested, and drain emits only while it is
 * above zero. After a pass, drain asks each inner subscriber for more values, bounded by the count
 * that subscriber keeps in its own requested field.
 */
package app.rx;

import app.logging.ErrorLogger;

import app.core.CallLogConverter;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;

import functions.Zipper;

import java.util.BitSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import buffers.ZipQueue;

import rx.internal.util.unsafe.UnsafeAccess;

public final class ZipSubscription implements Producer {

	public final AtomicBoolean started = new AtomicBoolean();
	/**
	 * Outstanding demand from actual: request adds to it, and drain takes one off for each value
	 * it delivers.
	 */
	public final AtomicLong requested = new AtomicLong();
	public final ZipQueue queue;
	public final AtomicLong wip;

	public final List sources;
	public final Subscriber actual;
	public final Zipper zipper;

	public final ZipInnerSubscriber[] subscribers;
	public final Object[] values;
	public final BitSet filled;
	public final BitSet completed;
	public volatile int filledCount;
	public volatile int completedCount;

	public ZipSubscription(Subscriber actual, List sources, Zipper zipper) {
		// Uses a queue built with SIZE_HINT when Unsafe is available, and the no-argument queue
		// otherwise.
		this.queue = (UnsafeAccess.UNSAFE != null) ? new ZipQueue(ZipQueue.SIZE_HINT) : new ZipQueue();
		this.wip = new AtomicLong();
		this.sources = sources;
		this.actual = actual;
		this.zipper = zipper;
		int size = sources.size();
		this.subscribers = new ZipInnerSubscriber[size];
		this.values = new Object[size];
		this.filled = new BitSet(size);
		this.completed = new BitSet(size);
	}

	public final void drain() {
		// A result of 0 means no other drain is running. A caller that sees a higher value only
		// raises wip, and the running loop makes another pass for it through the decrement below.
		if (wip.getAndIncrement() == 0) {
			int emitted = 0;

			do {
				while (requested.get() > 0) {
					Object v;
					synchronized (queue) {
						Queue pending = queue.queue;
						if (pending == null) {
							v = null;
						} else {
							v = pending.poll();
							NotificationKind terminal = queue.terminal;
							// Hand out the terminal event once nothing else is left
							if (v == null && terminal != null && pending.peek() == null) {
								// Cleared before it is returned, so the terminal event is handed
								// out once.
								queue.terminal = null;
								v = terminal;
							}
						}
					}
					if (v != null) {
						NotificationKind completedKind = CallLogConverter.COMPLETED;
						// Completion goes out without counting as emitted and without using up
						// demand.
						if (v == completedKind) {
							actual.onCompleted();
						} else {
							if (v == completedKind) {
								actual.onCompleted();
							} else if (v == CallLogConverter.NULL_VALUE) {
								// A queued NULL_VALUE marker is delivered as null, because poll
								// returning null already means the queue is empty.
								actual.onNext(null);
							} else {
								if (v.getClass() == ErrorWrapper.class) {
									ErrorLogger.rethrow(v);
									throw null;
								}
								actual.onNext(v);
							}
							emitted++;
							requested.decrementAndGet();
						}
					} else {
						// Nothing is ready, so this pass stops even while demand remains.
						break;
					}
				}
			} while (wip.decrementAndGet() > 0);

			if (emitted > 0) {
				// Each inner subscriber has min(its requested count, emitted) taken off that count
				// and requests the same amount. With 3 counted and 5 emitted, it requests 3 and
				// its count drops to 0.
				for (ZipInnerSubscriber subscriber : subscribers) {// Request a new emission for the number we have processed...
					AtomicLong r = subscriber.requested;
					long e = emitted;
					long c;
					do {
						c = r.get();
						long toRequest = Math.min(c, e);
						if (r.compareAndSet(c, c - toRequest)) {
							subscriber.requestMore(toRequest);
							break;
						}
					} while (true);
				}
			}
		}
	}

	@Override
	public final void request(long n) {
		// 1. Add to request count, capping at Long.MAX_VALUE on overflow...
		requested.accumulateAndGet(n,
				(current, update) -> {
					long result = current + update;
					// An overflowing sum turns negative, so it is pinned at Long.MAX_VALUE;
					// MAX_VALUE plus 1 stays MAX_VALUE.
					if (result < 0) result = Long.MAX_VALUE;
					return result;
				}
		);

		// 2. ...on the first request, subscribe to every source with its share of the buffer...
		if (!started.get()) {
			// compareAndSet lets only one caller subscribe the sources when several requests get
			// past the get check at once.
			if (started.compareAndSet(false, true)) {
				int bufferSize = ZipQueue.BUFFER_SIZE;
				int requestPerSource = bufferSize / sources.size();
				int remainderPerSourceOnBuffer = bufferSize % sources.size();

				for (int i = 0; i < sources.size(); i++) {
					Observable source = (Observable)sources.get(i);
					// The last source also takes the remainder, so the first requests add up to
					// the buffer size. A buffer of 10 over 3 sources gives 3, 3 and 4. An empty
					// source list makes the division above throw ArithmeticException.
					int requestFirst = (i == sources.size() - 1) ? requestPerSource + remainderPerSourceOnBuffer : requestPerSource;
					ZipInnerSubscriber inner = new ZipInnerSubscriber(i, requestFirst, actual, this);
					subscribers[i] = inner;
					source.subscribe(inner);
				}
			}
		}
		// 3. ...then emit whatever is ready
		drain();
	}
}
