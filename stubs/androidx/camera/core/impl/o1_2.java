/* Stand-in for CameraX (androidx.camera, not served by the registry): TagBundle under its shrunk name
 * androidx.camera.core.impl.o1_2, the tags a capture request carried, by key; a(key) is getTag(key). */
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class o1_2 {
    private final Map<String, Object> tags;

    public o1_2(Map<String, Object> tags) {
        this.tags = Collections.unmodifiableMap(new HashMap<>(tags));
    }

    /** The tag stored under key, or null. */
    public Object a(String key) {
        return tags.get(key);
    }
}
