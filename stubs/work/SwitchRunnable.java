/* Stand-in for a Firebase Messaging step run on its executor (shrunk, picked by kind) as a merged
 * notification builder posts it. Kind 6: download the notification picture and complete the task with
 * the bitmap or the failure. */
package work;

import com.google.firebase.messaging.ImageDownload;
import tasks.TaskCompletion;

public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object completion;

    public SwitchRunnable(Object target, int kind, Object completion) {
        this.target = target;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown step " + kind);
        }
        TaskCompletion result = (TaskCompletion) completion;
        try {
            result.setResult(((ImageDownload) target).blockingDownload());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
