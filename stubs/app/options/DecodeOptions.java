/* Stand-in for Glide's Options under the name the merged library code gives it: named decode options. */
package app.options;

import java.util.HashMap;
import java.util.Map;

public final class DecodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
