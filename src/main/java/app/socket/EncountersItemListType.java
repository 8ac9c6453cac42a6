/*
 * Captures the generic type List of EncountersItem so Gson can parse JSON arrays into it.
 */
package app.socket;

import com.d2d.mobile.model.encounter.EncountersItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EncountersItemListType extends TypeToken<List<? extends EncountersItem>> {
}
