/* Stand-in for CameraX's AsyncFunction as FutureUtils.chainCallback names it: turns a value into the
 * future of the next step. */
package app.futures;

import app.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input) throws Exception;
}
