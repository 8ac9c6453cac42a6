/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name app.camera5.a0_2: CaptureBundle, the capture stages of one picture (a). */
package app.camera5;

import java.util.List;

public final class a0_2 {
    public final List<?> a;

    public a0_2(List<?> stages) {
        this.a = stages;
    }
}
