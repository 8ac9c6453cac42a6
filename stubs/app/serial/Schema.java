/* Stand-in for a serialization schema (a field layout) under the name the merged library code gives it. */
package app.serial;

import java.util.ArrayList;
import java.util.List;

public final class Schema {
    public final List<String> fields = new ArrayList<>();
}
