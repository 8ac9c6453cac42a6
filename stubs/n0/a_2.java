/* Stand-in for CameraX internals (androidx.camera, not served; the app's shrunk copy) under the shrunk name n0.a_2: DeviceQuirks, the quirks of this device (a, looked up by class with b); this host has none. */
package n0;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static final a_2 a = new a_2(Collections.emptyList());

    private final List<Object> quirks;

    public a_2(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** The quirk of the given class, or null. */
    public Object b(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
