// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its shrunk name u3.j_2
// (CameraX internals, not served): completes the future a camera operation hands back.
package u3

import java.util.concurrent.CompletableFuture

class j_2 {
    @JvmField val future: CompletableFuture<Any?> = CompletableFuture()

    /** The cancellation future: its listeners run when the operation is cancelled. */
    @JvmField val c: i_2 = i_2(future)

    /** Completes the operation with a value (Completer.set). */
    fun a(value: Any?): Boolean = future.complete(value)

    /** Fails the operation (Completer.setException). */
    fun b(error: Throwable): Boolean = future.completeExceptionally(error)
}
