/*
 * Subclassing TypeToken captures CallLogItem as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.chat.CallLogItem;
import com.google.gson.reflect.TypeToken;

public final class CallLogItemTypeB extends TypeToken<CallLogItem> {
}
