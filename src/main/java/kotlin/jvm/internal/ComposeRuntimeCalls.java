package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime calls. The composable-lambda wrapper: l(composer, key, block) = composableLambda(composer, key, true, block). */
public final class ComposeRuntimeCalls {
    private ComposeRuntimeCalls() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T l(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** Compose's updateChangedFlags: the changed bits a restart lambda passes on. */
    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
