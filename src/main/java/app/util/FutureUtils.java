/*
 * Static helpers around ListenableFuture: attaching callbacks as listeners run on a chosen
 * executor, reading results of finished futures without being cut short by interruption, making
 * completed futures, combining a list of futures, and mapping a future's value through a function
 * into a new handle. Several helpers reject null arguments up front by calling getClass, which
 * throws NullPointerException before any listener is attached.
 */
package app.util;

import androidx.activity.FutureAndQueueSteps;
import app.chat.ChatSocketManager;
import app.concurrent.ListenableFuture;
import app.dispatch.ActionRunnable;
import app.factory.FutureFactory;
import app.futures.AllAsList;
import app.futures.AsyncTransform;
import app.futures.CallbackHandler;
import app.futures.CallbackRunner;
import app.futures.FutureCallback;
import app.futures.ImmediateFuture;
import app.futures.TransformCallback;
import app.rows.QuestionRow;
import app.timeout.TimeoutHolder;
import app.timeout.TimeoutScheduler;
import app.ui.layout.ImageBindingAdapter;
import app.util2.ExecutorWrapper;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    public static final ChatSocketManager SENTINEL =
        new ChatSocketManager();

    public static void addCallback(
        ListenableFuture future, FutureCallback callback,
        Executor executor
    ) {

        // A null callback fails here with NullPointerException, before anything is registered.
        callback.getClass();

        // One CallbackRunner holding both future and callback is added as the listener, to run on
        // executor.
        future.addListener(new CallbackRunner(future, callback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {

        boolean done = future.isDone();

        // The message naming the future is built on every call, whether or not the future is done.
        ImageBindingAdapter.checkState(
            "Future was expected to be done, " + String.valueOf(future), done);

        // Reading goes through getUninterruptibly, so an interrupt during the read does not abort
        // it.
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {

        boolean interrupted = false;

        try {

            // get() is retried after each InterruptedException, with the interrupt remembered; a
            // value returns, and ExecutionException or any other exception from get() leaves the
            // loop.
            while (true) {

                try {

                    return future.get();

                } catch (InterruptedException e) {

                    interrupted = true;
                }
            }

        } finally {

            // Restores the thread's interrupt flag on every exit, including a thrown exception, so
            // code further up can still see the interrupt.
            if (interrupted) {

                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns a new, already-completed {@code ListenableFuture} whose {@code get()} method returns the
     * given value.
     */
    public static ImmediateFuture immediateFuture(Object obj) {
        // Every null request returns the same shared NULL instance instead of a new object.
        if (obj == null) {
            return ImmediateFuture.NULL;
        } else {
            return new ImmediateFuture(obj);
        }
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        future.getClass();

        // A future that is already done is returned unchanged; only pending ones are wrapped.
        if (future.isDone()) {
            return future;
        }

        return FutureFactory.createFuture(new ActionRunnable(13, future));
    }

    public static void addTimedCallback(boolean linkCancellation, ListenableFuture future, TimeoutHolder timeout,
                                        ExecutorWrapper executor) {

        // All three arguments are checked before the callback is added, so a null leaves nothing
        // registered.
        future.getClass();
        timeout.getClass();
        executor.getClass();

        addCallback(future, new TransformCallback(timeout), executor);

        if (linkCancellation) {
            FutureAndQueueSteps cancelTask = new FutureAndQueueSteps(
                7, future);

            ExecutorWrapper directExecutor = QuestionRow.directExecutor();

            TimeoutScheduler scheduler = timeout.scheduler;

            // The cancellation task is scheduled only when linkCancellation is true and the
            // timeout has a scheduler; with no scheduler nothing is scheduled and no error is
            // raised.
            if (scheduler != null) {
                scheduler.schedule(cancelTask, directExecutor);
            }
        }
    }

    public static CallbackHandler chainCallback(
        ListenableFuture future, AsyncTransform callback,
        Executor executor
    ) {

        CallbackHandler callbackListener =
            new CallbackHandler(callback, future);

        // The returned object is the same listener added to the future, so callers can keep hold
        // of it.
        future.addListener(callbackListener, executor);

        return callbackListener;
    }

    public static AllAsList allAsList(
        ArrayList futures) {

        // The input list is copied first, so later changes to the caller's list do not reach the
        // combined result.
        return new AllAsList(
            new ArrayList(futures), true,
            QuestionRow.directExecutor());
    }

    /**
     * The future's value passed through the function, once the future is done (its failure passed
     * on); the function runs on the executor. The camera start's provider future is built so.
     */
    public static futures.FutureHandle transform(ListenableFuture future, futures.ProviderFunction function, Executor executor) {
        futures.SettableHandle result = new futures.SettableHandle();
        future.addListener(() -> {
            try {
                result.set(function.apply(future.get()));
            } catch (ExecutionException e) {
                // Unwraps to the cause so result fails with the original error; with no cause, the
                // ExecutionException itself is set.
                result.setException(e.getCause() != null ? e.getCause() : e);
            } catch (InterruptedException | RuntimeException e) {
                // RuntimeExceptions thrown by function land here too, so a failing function fails
                // result instead of escaping the listener.
                result.setException(e);
            }
        }, executor);
        return result;
    }
}
