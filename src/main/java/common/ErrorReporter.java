package common;

import app.common.AppUtils;

/**
 * The crash reporter's entry under the name common.ErrorReporter that decompiled request code
 * calls: logException reports the exception the same way as the rest of the app (AppUtils).
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void logException(Exception exception) {
        AppUtils.logException(exception);
    }
}
