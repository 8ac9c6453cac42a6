package app.util;

import app.intrinsics.Intrinsics;

public abstract class Checks {

    public static final void checkMessageNotNull(String message) {

        // Fails on a null message, reporting the parameter name "message".
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
