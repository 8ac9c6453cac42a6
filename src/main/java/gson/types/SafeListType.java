package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List of String for the JSON list columns (read back leniently; unreadable text gives null).
 */
public final class SafeListType extends TypeToken<List<String>> {
}
