/*
 * Captures a list of MembersItem as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.encounter.MembersItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MembersItemListTypeA extends TypeToken<List<? extends MembersItem>> {
}
