/* Stand-in for Play services' Tasks.await(task, timeout, unit) as a merged notification helper calls it:
 * blocks (off the main thread) until the task completes or the time runs out. */
package app.player.internal;

import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import tasks.PendingResult;

public final class LabelIconIndex {
    private LabelIconIndex() {
    }

    public static Object await(PendingResult result, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return Tasks.await(result.task, timeout, unit);
    }
}
