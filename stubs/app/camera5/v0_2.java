/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.camera5.v0_2: ImageCapture, the still-picture use case, with the members its capture request
 * reads: w = the camera's readiness, l = the flash mode (A() reads the configured one), x = the processing
 * reader (or null), s = the capture processor, r = the most capture stages, p = the base capture config,
 * v = the session config (f = its capture callbacks), A = the output surface, z = its capture callback,
 * k/m = capture mode and flash type, o = the executor, e() = the image format, b() = the camera control. */
package app.camera5;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class v0_2 {

    /** The session config: its repeating capture callbacks. */
    public static final class Session {
        public final List<Object> f;

        public Session(List<Object> callbacks) {
            this.f = callbacks;
        }
    }

    /** The camera control that submits still captures. */
    public interface Control {
        ul.a_2 g(int captureMode, int flashType, List<?> captureConfigs);
    }

    /** The use case's defaults. */
    public static final Object D = new Object();

    public final ul.a_2 w;
    public final AtomicReference<Object> l = new AtomicReference<>();
    public final n1_2 x;
    public final Object s;
    public final int r;
    public final androidx.camera.core.impl.a0_2 p;
    public final Session v;
    public final w1_2 A;
    public final Object z;
    public final int k;
    public final int m;
    public final Executor o;
    private final int flashMode;
    private final int imageFormat;
    private final Control control;

    public v0_2(ul.a_2 cameraReady, n1_2 reader, int maxCaptureStages, androidx.camera.core.impl.a0_2 captureConfig,
            w1_2 surface, int captureMode, int flashMode, int flashType, int imageFormat, Executor executor, Control control) {
        this.w = cameraReady;
        this.x = reader;
        this.s = null;
        this.r = maxCaptureStages;
        this.p = captureConfig;
        this.v = new Session(Collections.emptyList());
        this.A = surface;
        this.z = new Object();
        this.k = captureMode;
        this.flashMode = flashMode;
        this.m = flashType;
        this.imageFormat = imageFormat;
        this.o = executor;
        this.control = control;
    }

    /** The configured flash mode. */
    public Object A() {
        return flashMode;
    }

    /** The capture bundle: the configured one, or the default given. */
    public a0_2 z(Object defaultBundle) {
        return new a0_2((List<?>) defaultBundle);
    }

    public int e() {
        return imageFormat;
    }

    public Control b() {
        return control;
    }
}
