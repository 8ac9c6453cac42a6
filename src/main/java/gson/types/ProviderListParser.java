/*
 * Parses a JSON string into a list of assigned providers, using a new Gson instance on each call.
 * Null input returns null without parsing, and toList only delegates.
 */
package gson.types;

import com.google.gson.Gson;

import java.util.List;

public final class ProviderListParser {

    public static List toProviderList(String json) {
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, new AssignedProvidersListTypeB().getType());
    }

    /** toProviderList under the name the dashboard's patient reader calls. */
    public static List toList(String json) {
        return toProviderList(json);
    }

}
