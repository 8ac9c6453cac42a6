/*
 * NavDestination for a DialogNavigator, marked as a FloatingWindow. It holds a three-argument
 * composable lambda as its content in l and a default-built DialogProperties in k.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function3;

public final class k_2 extends NavDestination implements FloatingWindow {
    public final Function3 l;
    public final DialogProperties k;

    public k_2(DialogNavigator dialogNavigator, ComposableLambda content) {
        super(dialogNavigator);
        this.k = new DialogProperties();
        this.l = content;
    }
}
