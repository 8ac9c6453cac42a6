package app.flow;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;

/** A Flowable operator over an upstream source: the source is subscribed to by subscribeActual. */
public abstract class SubscribeOnBase extends Flowable {
    public final Publisher query;

    public SubscribeOnBase(Publisher query) {
        this.query = query;
    }
}
