package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose helpers the app's restart lambdas call with an explicit composer (the compiled form of a
 * composable call).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** activity-compose's BackHandler: while enabled, a back press runs onBack instead of leaving. */
    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
