/*
 * Stand-in for WorkManager's WorkInfo.State (androidx.work, work-runtime is not served) under the shrunk
 * name app.work.store.IdAndState keeps a stored work spec's state by.
 */
package constraints;

public enum b0_2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    /** SUCCEEDED, FAILED and CANCELLED are terminal: the work will not run again. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
