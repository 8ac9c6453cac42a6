package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class Checks {

    public static final void checkMessageNotNull(String message) {

        // Fails on a null message, reporting the parameter name "message".
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
