/*
 * Captures a list of String as a runtime Type for Gson.
 */
package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeB extends TypeToken<List<? extends String>> {
}
