/*
 * Captures a list of DeliveryStatusLog entries as a runtime Type for Gson parsing.
 */
package gson.types;

import com.d2d.mobile.model.chat.DeliveryStatusLog;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DeliveryStatusLogListTypeA extends TypeToken<List<? extends DeliveryStatusLog>> {
}
