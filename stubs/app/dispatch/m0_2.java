/* Stand-in for CameraX camera2 internals (androidx.camera.camera2.internal, not served) under the shrunk name app.dispatch.m0_2: the still-capture pipeline a submitted capture request reports back to; the captures it has seen complete or fail. */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class m0_2 {
    public final List<Object> completed = new ArrayList<>();
    public final List<Object> failed = new ArrayList<>();
}
