/*
 * Passes events to downstream but drops the first skipCount.count values. Errors and completion go
 * straight through. A producer it is given goes to downstream first and is then asked for
 * skipCount.count more values.
 */
package app.rx;

import rx.Producer;
import rx.Subscriber;


public final class SkipSubscriber extends Subscriber {
	public final LogHelper skipCount;
	public final Subscriber downstream;
	public int skipped = 0;

	public SkipSubscriber(LogHelper skipCount, Subscriber child, Subscriber actual) {
		super(child, true);
		this.skipCount = skipCount;
		this.downstream = actual;
	}

	@Override
	public final void onNext(Object t) {
		// With a count of 2, the first two values only raise skipped, and the third and later
		// values are forwarded.
		if (skipped >= skipCount.count) downstream.onNext(t);
		else skipped++;
	}

	@Override
	public final void onError(Throwable e) {
		downstream.onError(e);
	}

	@Override
	public final void onCompleted() {
		downstream.onCompleted();
	}

	@Override
	public final void setProducer(final Producer p) {
		downstream.setProducer(p);
		p.request(skipCount.count);
	}
}
