package androidx.navigation.compose;

import app.navigation.NavGraph;
import app.navigation.Navigator;

/**
 * A graph bound to the given navigator; it adds nothing to NavGraph.
 */
public final class e_2 extends NavGraph {
    public e_2(Navigator navigator) {
        super(navigator);
    }
}
