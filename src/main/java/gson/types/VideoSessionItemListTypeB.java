/*
 * Captures a list of VideoSessionItem entries as a runtime Type for Gson parsing.
 */
package gson.types;

import com.d2d.mobile.model.encounter.VideoSessionItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VideoSessionItemListTypeB extends TypeToken<List<? extends VideoSessionItem>> {
}
