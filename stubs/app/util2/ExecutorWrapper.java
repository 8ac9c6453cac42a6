/* Stand-in for the executors CameraX's CameraXExecutors hands out (direct, main-thread, io) as the
 * decompiled helpers name their type. */
package app.util2;

import java.util.concurrent.Executor;

public interface ExecutorWrapper extends Executor {
}
