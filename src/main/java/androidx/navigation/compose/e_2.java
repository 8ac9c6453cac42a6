/*
 * NavGraph subclass that only passes its navigator to the NavGraph constructor.
 */
package androidx.navigation.compose;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;

public final class e_2 extends NavGraph {
    public e_2(Navigator<? extends NavGraph> navigator) {
        super(navigator);
    }
}
