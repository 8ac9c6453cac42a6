/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name app.nutrition.ocr.TextCache:
 * the session's cache of resolved text, per key and request options, in one environment (language/script).
 * Callers hold its lock while resolving. */
package app.nutrition.ocr;

import java.util.HashMap;
import java.util.Map;

import media.BuildFlags;

public class TextCache {
    public String environment = "";
    private final Map<String, Entry> entries = new HashMap<>();

    public static final class Entry {
        public final String text;

        public Entry(String text) {
            this.text = text;
        }
    }

    /** The cached text of key under flags; the first resolution stores the key itself as its text. */
    public Entry resolve(String key, BuildFlags flags) {
        String cacheKey = flags == null ? key : key + "#" + flags.id;
        Entry entry = entries.get(cacheKey);
        if (entry == null) {
            entry = new Entry(key);
            entries.put(cacheKey, entry);
        }
        return entry;
    }
}
