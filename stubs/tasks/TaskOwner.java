/* Stand-in for the food-recognition SDK's task owner (the SDK is not served): a task runs only while its owner
 * is active. */
package tasks;

public interface TaskOwner {
    boolean isActive();
}
