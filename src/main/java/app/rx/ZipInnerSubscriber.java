package app.rx;

import app.core.CallLogConverter;
import app.util.CoreUtils;

import rx.Subscriber;

import exceptions.ZipperException;

import buffers.ZipQueue;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Per-source subscriber that stores the latest value at its index and zips once every source has
 * one.
 */
public final class ZipInnerSubscriber extends Subscriber {
	public final ZipSubscription parent;
	public final int index;
	public final AtomicLong requested = new AtomicLong();
	public boolean done = false;

	public ZipInnerSubscriber(int index, int requestCount, Subscriber actual, ZipSubscription parent) {
		super(actual, true);
		this.index = index;
		this.parent = parent;
		// Issued in the constructor, before the source is subscribed.
		request(requestCount);
	}

	/** Asks the source for n more values (request is protected in rx.Subscriber; the zip producer calls this). */
	public final void requestMore(long n) {
		request(n);
	}

	@Override
	public final void onError(Throwable e) {
		parent.actual.onError(e);
	}

	@Override
	public final void onNext(Object t) {
		// 1. Fill element...
		done = true;
		// Counts values received; drain subtracts from it to size the next request.
		requested.incrementAndGet();
		boolean allFilled = true;

		ZipSubscription parent = this.parent;
		int index = this.index;
		// Locking the parent keeps filled, filledCount and values consistent across sources.
		synchronized (parent) {
			if (!parent.filled.get(index)) {
				parent.filled.set(index);
				parent.filledCount++;
			}
			// A newer value from the same source overwrites the older one; filledCount counts each
			// index once.
			parent.values[index] = t;

			// 2. ...and then create element once every source has a value
			if (parent.filledCount != parent.values.length) {
				allFilled = false;
			} else {
				try {
					// The zipper receives the shared values array itself, while the lock is held.
					Object value = parent.zipper.call(parent.values);
					parent.queue.offer(value);
				} catch (ZipperException e) {
					// A zipper failure drops the queued values and unsubscribes every source (all
					// share actual's subscriptions), so nothing follows onError.
					parent.queue.release();
					unsubscribe();
					parent.actual.onError(e);
				} catch (Throwable e) {
					// Failures other than ZipperException pass through throwIfFatal before
					// reaching onError.
					CoreUtils.throwIfFatal(e);
					parent.queue.release();
					unsubscribe();
					parent.actual.onError(e);
				}
			}
		}
		if (allFilled) {
			parent.drain();
		} else {
			// Until every source has a value, this source is asked for one more.
			request(1L);
		}
	}

	@Override
	public final void onCompleted() {
		ZipSubscription parent = this.parent;
		int index = this.index;
		// done is set by the first onNext; a source that completes without emitting completes
		// downstream at once.
		if (done) {
			boolean sendComplete = false;
			synchronized (parent) {
				if (!parent.completed.get(index)) {
					parent.completed.set(index);
					parent.completedCount++;
					// Only the last source to complete queues completion; repeated completions of
					// one index are ignored.
					sendComplete = parent.completedCount == parent.values.length;
				}
			}
			if (sendComplete) {
				ZipQueue queue = parent.queue;
				// An already queued terminal event is kept.
				if (queue.terminal == null) queue.terminal = CallLogConverter.COMPLETED;
				parent.drain();
			}
		} else {
			parent.actual.onCompleted();
		}
	}
}
