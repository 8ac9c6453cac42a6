/*
 * NavDestination for a ComposeNavigator that stores the four-argument composable lambda rendered
 * as its content.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function4;

public final class g_2 extends NavDestination {
    public final Function4 k;

    public g_2(ComposeNavigator composeNavigator, ComposableLambda content) {
        super(composeNavigator);
        this.k = content;
    }
}
