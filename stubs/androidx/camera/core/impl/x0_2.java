/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name androidx.camera.core.impl.x0_2: MutableTagBundle, the tags a capture request carries (a, by key). */
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class x0_2 {
    public final Map<String, Object> a = new HashMap<>();
}
