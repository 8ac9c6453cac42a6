/*
 * Wires the input future's outcome into a completer: attachCompleter adds a listener to the input
 * that, once it finishes, copies its value, cancellation or failure into the completer, then
 * returns a label for the step.
 */
package app.dispatch;

import app.completer.Completer;
import app.completer.CompleterResolver;
import app.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Future steps picked by kind. Kind 13 (FutureUtils.nonCancellationPropagating): the new future
 * takes the input future's outcome, while cancelling the new future leaves the input running.
 */
public final class ActionRunnable implements CompleterResolver {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        if (kind != 13) {
            throw new IllegalArgumentException("Unknown future step " + kind);
        }
        ListenableFuture input = (ListenableFuture) target;
        // Runnable::run executes the listener directly, with no handoff to another thread.
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                // The wrapper is unwrapped so the completer fails with the input's own cause.
                completer.setException(e.getCause());
            } catch (Exception e) {
                // Any other failure of get, such as an interruption, fails the completer with that
                // exception itself.
                completer.setException(e);
            }
        }, Runnable::run);
        return "nonCancellationPropagating[" + input + "]";
    }
}
