/* Stand-in for an attribute store under its shrunk name, as a merged file fills it: b = the values by key
 * (g(key, value)), f = the added entries (c(entry)). */
package as;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a0_2 {
    public final Values b = new Values();
    public final Entries f = new Entries();

    /** The values by key. */
    public static final class Values {
        public final Map<cs.d_2, Serializable> map = new HashMap<>();

        public void g(cs.d_2 key, Serializable value) {
            map.put(key, value);
        }
    }

    /** The added entries, in order. */
    public static final class Entries {
        public final List<cs.e_2> list = new ArrayList<>();

        public void c(cs.e_2 entry) {
            list.add(entry);
        }
    }
}
