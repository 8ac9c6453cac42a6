/* Stand-in for Firebase's Publisher (not served): publishes an event to its subscribers. */
package events;

public interface Publisher {
    void publish(Object event);
}
