/*
 * Flowable that subscribes its source on a worker from the given Scheduler, by way of a
 * SubscribeOnSubscriber that it creates for each subscriber.
 */
package app.flow;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Scheduler.Worker;
import org.reactivestreams.Subscriber;

public final class SubscribeOnPublisher extends SubscribeOnBase {

    public final Scheduler scheduler;
    public final boolean nonScheduled;

    public SubscribeOnPublisher(Flowable repository, Scheduler scheduler,
                                boolean nonScheduled) {
        super(repository);
        this.scheduler = scheduler;
        this.nonScheduled = nonScheduled;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        Worker w = scheduler.createWorker();

        SubscribeOnSubscriber sub = new SubscribeOnSubscriber(s, w, query, nonScheduled);

        // The subscriber gets its Subscription before the worker is scheduled, so requests it
        // makes early are stored and flushed later in onSubscribe.
        s.onSubscribe(sub);

        w.schedule(sub);
    }
}
