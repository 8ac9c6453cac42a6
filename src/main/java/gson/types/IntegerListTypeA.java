/*
 * Captures a list of Integer as a runtime Type for Gson.
 */
package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeA extends TypeToken<List<? extends Integer>> {
}
