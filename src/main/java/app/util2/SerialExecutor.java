/*
 * Runs submitted tasks one at a time on a delegate executor: tasks wait in a queue guarded by its
 * own lock while a single hand-off runnable is given to the delegate. A task arriving when the
 * state is neither RUNNING nor QUEUED is wrapped, queued and followed by a hand-off; otherwise it
 * is only appended. Before marking QUEUED, execute compares sequence with the value it read when
 * queuing.
 */
package app.util2;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {

    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor delegate;
    public final androidx.activity.FutureAndQueueSteps handoffRunnable = new androidx.activity.FutureAndQueueSteps(6, this);
    public SerialState state = SerialState.IDLE;
    public long sequence = 0;

    public SerialExecutor(Executor executor) {
        delegate = Objects.requireNonNull(executor);
    }

    @Override
    public void execute(final Runnable task) {
        Objects.requireNonNull(task);
        final long oldSequence;
        Runnable submittedTask;
        synchronized (this.tasks) {
            if (this.state != SerialState.RUNNING && this.state != SerialState.QUEUED) {
                oldSequence = this.sequence;
                submittedTask =
                        new androidx.appcompat.widget.ExecutorTasks(this, 1, task);
                this.tasks.add(submittedTask);
                this.state = SerialState.QUEUING;
            } else {
                this.tasks.add(task);
                return;
            }
        }

        try {
            delegate.execute(handoffRunnable);
        } catch (RuntimeException | Error t) {
            synchronized (tasks) {
                // A rejection is ignored only when the state has moved past QUEUING or the wrapped
                // task is no longer queued; otherwise the task is removed here and the error
                // rethrown.
                boolean willNotCallHandoffRunnable =
                        (state == SerialState.IDLE || state == SerialState.QUEUING) && tasks.removeLastOccurrence(submittedTask);
                if (!(t instanceof RejectedExecutionException) || willNotCallHandoffRunnable) {
                    throw t;
                }
                // The submitted task is no longer in the queue, so the rejection is ignored.
                return;
            }
        }

        final boolean alreadyMarkedQueued = state != SerialState.QUEUING;

        if (alreadyMarkedQueued) {
            return;
        }
        synchronized (tasks) {
            // Marks the hand-off QUEUED only if neither sequence nor state has changed since this
            // call queued its task.
            if (sequence == oldSequence && state == SerialState.QUEUING) {
                state = SerialState.QUEUED;
            }
        }
    }
}
