/* Stand-in for CameraX camera2's CameraCharacteristicsCompat (androidx.camera:camera-camera2, not served) under the
 * name app.dispatch.ZoomControl uses: a camera's characteristics, read by key, each value read once and kept. */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

public final class CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;
    private final Map<CameraCharacteristics.Key<?>, Object> values = new HashMap<>();

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public synchronized Object get(CameraCharacteristics.Key<?> key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        Object value = characteristics.get(key);
        if (value != null) {
            values.put(key, value);
        }
        return value;
    }
}
