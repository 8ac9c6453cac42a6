/*
 * Captures List of Double as a runtime Type for Gson.
 */
package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DoubleListTypeB extends TypeToken<List<Double>> {
}
