/* Stand-in for the Omron OHQ BLE SDK's measurement event (not served by any registry), under the
 * package the app's device files name. */
package app.blesession;

import java.util.HashMap;
import java.util.Map;

/** One measurement record a device sent in a session, as key/value pairs. */
public final class MeasurementEvent {
    public final Map<String, Object> record;

    public MeasurementEvent(Map<String, Object> record) {
        this.record = record != null ? record : new HashMap<>();
    }
}
