package io.sentry.android.core;

import android.util.Log;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

/**
 * Stand-in for sentry-android-core's AndroidLogger (not served by the registry): Sentry's own
 * diagnostics go to logcat under the tag "Sentry".
 */
public final class AndroidLogger implements ILogger {

    private static final String TAG = "Sentry";

    /**
     * This stub writes FATAL at logcat's ERROR priority, unlike sentry-android, which writes it at
     * ASSERT.
     */
    private static int priority(SentryLevel level) {
        switch (level) {
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            case ERROR:
            case FATAL:
                return Log.ERROR;
            default:
                return Log.DEBUG;
        }
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        Log.println(priority(level), TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        Log.println(priority(level), TAG, message + "\n" + Log.getStackTraceString(throwable));
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        log(level, args == null || args.length == 0 ? message : String.format(message, args), throwable);
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        // A null level gives false here; sentry-android returns true for any level.
        return level != null;
    }
}
