/* Stand-in for Firebase's EventHandler (not served): told each event published to the subscriber. */
package app.events;

public interface EventListener {
    void handle(Object event);
}
