package app.chatbot4;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags for the restart lambdas of this package (Kotlin code may not call it: internal to the runtime). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
