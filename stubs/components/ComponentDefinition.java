/* Stand-in for Firebase's Component (not served) as a merged component scope reads it: its declared
 * dependencies and the event types it publishes. */
package components;

import java.util.Collections;
import java.util.Set;

public final class ComponentDefinition {
    public final Set<Dependency> dependencies;
    public final Set<Class> publishedEvents;

    public ComponentDefinition(Set<Dependency> dependencies, Set<Class> publishedEvents) {
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }
}
