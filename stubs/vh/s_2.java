/* Stand-in for internals of a library the decompiler merged into the app (shrunk names only, not served) under the shrunk name vh.s_2: a value set being updated; c = its id, d = the controller that stores its values (d.j.c, keyed), marks itself changed (v) and applies (e()). */
package vh;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    public String c;
    public final Controller d = new Controller();

    public static final class Controller {
        public final Target d = new Target();
        public boolean v;
        public int applied;

        /** Applies the stored values: counts the application and clears the changed mark. */
        public void e() {
            applied++;
            v = false;
        }
    }

    public static final class Target {
        public final Values j = new Values();
    }

    public static final class Values {
        public final Map<Object, Object> c = new HashMap<>();
    }
}
