/* Stand-in for the Omron OHQ BLE SDK's session data listener (not served by any registry), under the
 * package the app's device files name. */
package app.blecontrol;

import java.io.Serializable;

import app.blesession.DataType;
import app.blesession.MeasurementEvent;

/** Told of what the device sends in a session: measurements and characteristic values. */
public interface ChatActions {
    void onMeasurementReceived(MeasurementEvent event);

    void onCharacteristicValue(DataType dataType, Serializable value);
}
