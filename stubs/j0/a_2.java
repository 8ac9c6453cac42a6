/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name j0.a_2: CameraXExecutors.directExecutor, runs each task at once on the calling thread. */
package j0;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static final a_2 INSTANCE = new a_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
