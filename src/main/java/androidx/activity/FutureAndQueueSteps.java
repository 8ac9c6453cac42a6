package androidx.activity;

import java.util.concurrent.Future;

/**
 * Posted steps of the camera/future helpers, picked by kind.
 * Kind 5 (SettingsDao.describe): cancels the resolver's HandlerFuture once its completer is done.
 * Kind 6 (app.util2.SerialExecutor's worker): runs the executor's queued tasks one after another
 * until the queue is empty. Kind 7 (FutureUtils.addTimedCallback): cancels the input future once the
 * output is cancelled.
 */
public final class FutureAndQueueSteps implements Runnable {
    public final int kind;
    public final Object target;

    public FutureAndQueueSteps(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            // HandlerScheduledFuture's cancellation listener (SettingsDao.describe): once the
            // completer's future is done, the scheduled run (the resolver's payload) is dropped.
            ((Future) ((app.database.dao.SettingsDao) target).payload).cancel(false);
            return;
        }
        if (kind == 6) {
            workOnQueue((app.util2.SerialExecutor) target);
            return;
        }
        if (kind == 7) {
            ((Future) target).cancel(true);
            return;
        }
        throw new IllegalArgumentException("Unknown step " + kind);
    }

    private static void workOnQueue(app.util2.SerialExecutor executor) {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.tasks) {
                    if (!running) {
                        // Another worker already drains the queue.
                        if (executor.state == app.util2.SerialState.RUNNING) {
                            return;
                        }
                        executor.sequence++;
                        executor.state = app.util2.SerialState.RUNNING;
                        running = true;
                    }
                    task = (Runnable) executor.tasks.poll();
                    if (task == null) {
                        executor.state = app.util2.SerialState.IDLE;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    android.util.Log.e("SerialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
