/*
 * Captures List of ItemResult as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.ecg.ItemResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemResultListTypeB extends TypeToken<List<ItemResult>> {
}
