/* Stand-in for the schema helper under the name the merged library code gives it: a schema as the
 * read-only view its users hold. */
package app.serial;

import java.util.Collections;
import java.util.List;

public final class Schemas {
    private Schemas() {
    }

    public static List<String> wrap(Schema schema) {
        return Collections.unmodifiableList(schema.fields);
    }
}
