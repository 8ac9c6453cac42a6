/*
 * Gson TypeToken carrying the full LinkedHashMap<OhqUserInfoKey, Object> type for deserialization.
 */
package app.device;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

import app.blesession.OhqUserInfoKey;

public final class ValueMapTypeToken extends TypeToken<LinkedHashMap<OhqUserInfoKey, Object>> {
}
