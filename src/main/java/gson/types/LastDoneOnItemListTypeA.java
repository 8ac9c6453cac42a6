/*
 * Captures a list of LastDoneOnItem entries as a runtime Type for Gson parsing.
 */
package gson.types;

import com.d2d.mobile.model.care_plan_main.LastDoneOnItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LastDoneOnItemListTypeA extends TypeToken<List<? extends LastDoneOnItem>> {
}
