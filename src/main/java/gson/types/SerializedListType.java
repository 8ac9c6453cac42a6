package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List of String for the JSON list columns (written to a stored column).
 */
public final class SerializedListType extends TypeToken<List<String>> {
}
