/* Stand-in for CameraX's CallbackToFutureAdapter.Resolver (androidx.camera, not served) under the
 * name the merged camera code (app/camera5) gives it: given the completer of a new future, keeps it
 * to complete later and returns a label for the operation. */
package app.callback;

public interface FutureResolver {
    Object describe(TimeoutHolder completer) throws Exception;
}
