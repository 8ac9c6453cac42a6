/* Stand-in for CameraX's executor type as the decompiled camera start code names it (CameraX is not
 * served): an Executor. */
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
