// Stand-in for ui-tooling-data's androidx.compose.ui.tooling.data.Group (not served) under its shrunk
// name: one group of a composition's slot table, with its key (a), its call name (b, e.g. "remember"),
// its source location (c, null when unknown) and its child groups. The merged predicates of
// app.login.lambdas.SwitchLambda (kinds 14/15) test c and b.
package p3;

import java.util.Collections;
import java.util.List;

public class c_2 {
    /** The group key. */
    public final Object a;
    /** The name of the call that made the group, null for groups without one. */
    public final String b;
    /** The source location of the call, null when it is not known. */
    public final Object c;
    public final List<c_2> children;

    public c_2(Object key, String name, Object location, List<c_2> children) {
        this.a = key;
        this.b = name;
        this.c = location;
        this.children = children != null ? children : Collections.<c_2>emptyList();
    }
}
