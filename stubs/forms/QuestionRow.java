/* Stand-in for CameraX's CameraXExecutors as the decompiled camera start code names it (CameraX is not
 * served): directExecutor() runs each task at once on the calling thread. */
package forms;

import executors.TaskExecutor;

public final class QuestionRow {
    private static final TaskExecutor DIRECT = Runnable::run;

    private QuestionRow() {
    }

    public static TaskExecutor directExecutor() {
        return DIRECT;
    }
}
