/*
 * Gson type token used by storeRoom to read JSON as WaitingRoomProviderItem.
 */
package app.common;

import com.d2d.mobile.model.encounter.WaitingRoomProviderItem;
import com.google.gson.reflect.TypeToken;

public final class WaitingRoomProviderToken extends TypeToken<WaitingRoomProviderItem> {
}
