/* Stand-in for the options object a merged value-mapping library hands its mappers (reflect.mapping.ValueMapper):
 * named settings a mapper may read, with a default when one is not set. */
package options;

import java.util.HashMap;
import java.util.Map;

public final class MappingOptions {
    private final Map<String, Object> settings = new HashMap<>();

    public MappingOptions set(String name, Object value) {
        settings.put(name, value);
        return this;
    }

    public Object get(String name, Object defaultValue) {
        return settings.containsKey(name) ? settings.get(name) : defaultValue;
    }
}
