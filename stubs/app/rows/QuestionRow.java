/* Stand-in for CameraX's CameraXExecutors as FutureUtils names it: directExecutor() runs each task at
 * once on the calling thread. */
package app.rows;

import app.util2.ExecutorWrapper;

public final class QuestionRow {
    private static final ExecutorWrapper DIRECT = Runnable::run;

    private QuestionRow() {
    }

    public static ExecutorWrapper directExecutor() {
        return DIRECT;
    }
}
