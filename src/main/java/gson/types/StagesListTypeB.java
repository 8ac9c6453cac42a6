/*
 * Captures a list of Stages as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.sleep.Stages;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StagesListTypeB extends TypeToken<List<? extends Stages>> {
}
