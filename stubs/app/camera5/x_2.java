/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.camera5.x_2: CameraX, the camera library's instance: d = the executor it initialises on. */
package app.camera5;

import java.util.concurrent.Executor;

public final class x_2 {
    public final Executor d;

    public x_2(Executor cameraExecutor) {
        this.d = cameraExecutor;
    }
}
