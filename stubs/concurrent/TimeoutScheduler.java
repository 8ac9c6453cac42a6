/* Stand-in for CameraX's CallbackToFutureAdapter.Resolver as the merged scheduling code names it:
 * attaches the completer of a new future and returns a description of the operation. */
package concurrent;

public interface TimeoutScheduler {
    String describe(TimeoutHolder holder);
}
