/* Stand-in for Play services' Task as Firebase Messaging's merged notification code names it: the result
 * of an asynchronous step (the notification image download), backed by a real gms Task. */
package tasks;

import com.google.android.gms.tasks.Task;

public final class PendingResult {
    public final Task task;

    public PendingResult(Task task) {
        this.task = task;
    }

    public boolean isComplete() {
        return task.isComplete();
    }
}
