/* Stand-in for Firebase's RestrictedComponentContainer.RestrictedPublisher (not served): the publisher a
 * component gets, allowed only the event types it declared. */
package components;

import events.Publisher;
import java.util.Set;

public final class RestrictedPublisher implements Publisher {
    public final Set<Class> allowedEvents;
    public final Publisher delegate;

    public RestrictedPublisher(Set<Class> allowedEvents, Publisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }

    public RestrictedPublisher() {
        this(java.util.Collections.emptySet(), null);
    }

    @Override
    public void publish(Object event) {
        if (!allowedEvents.contains(event.getClass())) {
            throw new IllegalArgumentException("Attempting to publish an undeclared event " + event + ".");
        }
        delegate.publish(event);
    }
}
