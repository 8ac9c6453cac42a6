/* Stand-in for Guava's ListenableFuture as CameraX's merged scheduling code names it (concurrent.*):
 * a future completed from outside whose listeners run on completion. */
package concurrent;

import app.futures.SettableFuture;

public class ListenableResult extends SettableFuture {
}
