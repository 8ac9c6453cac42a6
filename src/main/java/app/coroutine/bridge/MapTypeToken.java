/*
 * Captures the generic type Map<String, ? extends Object> for Gson, which cannot read it from a
 * plain Class.
 */
package app.coroutine.bridge;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
