/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name androidx.camera.core.impl.y_2: CaptureConfig.Builder: b = the template, c = the surfaces, f = the
 * tags; c(options) adds options, a(callbacks)/b(callback) add callbacks, d() builds the config. */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class y_2 {
    public int b = -1;
    public Object c = new LinkedHashSet<Object>();
    public Object f = new x0_2();
    private final Map<Object, Object> options = new HashMap<>();
    private final List<Object> callbacks = new ArrayList<>();

    /** Adds the options of a config (a map of option to value, or one option object). */
    @SuppressWarnings("unchecked")
    public void c(Object config) {
        if (config instanceof Map) {
            options.putAll((Map<Object, Object>) config);
        } else if (config != null) {
            options.put(config, config);
        }
    }

    public void a(List<?> cameraCaptureCallbacks) {
        callbacks.addAll(cameraCaptureCallbacks);
    }

    public void b(Object cameraCaptureCallback) {
        if (!callbacks.contains(cameraCaptureCallback)) {
            callbacks.add(cameraCaptureCallback);
        }
    }

    @SuppressWarnings("unchecked")
    public a0_2 d() {
        return new a0_2(b, Collections.unmodifiableMap(new HashMap<>(options)),
                Collections.unmodifiableSet(new LinkedHashSet<>((java.util.Set<Object>) c)),
                Collections.unmodifiableList(new ArrayList<>(callbacks)),
                Collections.unmodifiableMap(new HashMap<>(((x0_2) f).a)));
    }
}
