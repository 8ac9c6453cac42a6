/* Stand-in for CameraX's initialisation future as the decompiled camera start code names it (CameraX
 * is not served): a future completed from outside (by the initialisation's completer). */
package concurrent;

public class ResultFuture extends ListenableResult {
    /** Completes the future with a value (CompletableFuture's name for set). */
    public boolean complete(Object value) {
        return set(value);
    }

    /** Fails the future (CompletableFuture's name for setException). */
    public boolean completeExceptionally(Throwable error) {
        return setException(error);
    }
}
