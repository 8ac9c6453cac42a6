/* Stand-in for the food-recognition SDK's event listener (the SDK is not served): told of the SDK's
 * events (model downloads and the like) published on its event hub. */
package listeners;

public interface PassioEventListener {
    void onEvent(String event, Object payload);
}
