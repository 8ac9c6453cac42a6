package androidx.navigation.compose;

import app.composables.ComposableLambda;
import app.dialog.DialogProperties;
import app.functions.Function3;
import app.navigation.FloatingWindow;
import app.navigation.NavDestination;

/**
 * A floating-window destination. Each instance starts with default DialogProperties in k and keeps
 * its content in l.
 */
public final class k_2 extends NavDestination implements FloatingWindow {
    public final Function3 l;
    public final DialogProperties k;

    public k_2(DialogNavigator dialogNavigator, ComposableLambda content) {
        super(dialogNavigator);
        this.k = new DialogProperties();
        this.l = content;
    }
}
