/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name androidx.camera.core.impl.a0_2: CaptureConfig, one capture request's setup: c = the template,
 * b = its options, surfaces, callbacks and tags; h = the JPEG rotation option. */
package androidx.camera.core.impl;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class a0_2 {
    public static final b_2 h = new b_2("camerax.core.captureConfig.rotation");

    public final int c;
    public final Object b;
    public final Set<Object> surfaces;
    public final List<Object> callbacks;
    public final Map<String, Object> tags;

    public a0_2(int template, Object options, Set<Object> surfaces, List<Object> callbacks, Map<String, Object> tags) {
        this.c = template;
        this.b = options;
        this.surfaces = surfaces;
        this.callbacks = callbacks;
        this.tags = tags;
    }
}
