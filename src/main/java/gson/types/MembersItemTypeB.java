/*
 * Subclassing TypeToken captures MembersItem as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.encounter.MembersItem;
import com.google.gson.reflect.TypeToken;

public final class MembersItemTypeB extends TypeToken<MembersItem> {
}
