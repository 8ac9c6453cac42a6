/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name sdk.ModelSource: names the
 * entries of a recognition model by id; lookup gives the key of an entry in an environment (a language or
 * script), which the session's TextCache resolves to text. */
package sdk;

import java.util.HashMap;
import java.util.Map;

public class ModelSource {
    public final Map<Integer, String> names = new HashMap<>();

    public static final class Entry {
        public final String key;

        public Entry(String key) {
            this.key = key;
        }
    }

    /** The key of entry id in environment: environment/name, the name defaulting to the id. */
    public Entry lookup(int id, String environment) {
        String name = names.get(id);
        if (name == null) {
            name = String.valueOf(id);
        }
        return new Entry(environment == null || environment.isEmpty() ? name : environment + "/" + name);
    }
}
