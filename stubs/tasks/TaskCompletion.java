/* Stand-in for Play services' TaskCompletionSource as Firebase Messaging's merged notification code names
 * it: task is the result handed out, setResult/setException complete it. */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletion {
    public final TaskCompletionSource source = new TaskCompletionSource();
    public final PendingResult task = new PendingResult(source.getTask());

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception error) {
        source.setException(error);
    }
}
