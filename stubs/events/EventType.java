/* Stand-in for the food-recognition SDK's analytics event kinds (the SDK is not served). */
package events;

public enum EventType {
    ACTIVATION,
    API_CALL
}
