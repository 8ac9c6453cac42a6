package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List of String for the JSON list columns (read back from a stored column; a null column gives null).
 */
public final class NullableListType extends TypeToken<List<String>> {
}
