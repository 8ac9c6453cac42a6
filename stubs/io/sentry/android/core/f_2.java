/* Stand-in for sentry-android internals (not served) under the shrunk name io.sentry.android.core.f_2: the Android executor service; b = its options, whose logger t(level, message) writes to logcat. */
package io.sentry.android.core;

import android.util.Log;

public final class f_2 {
    public final Options b = new Options();

    public static final class Options {
        private final Logger logger = new Logger();

        public Logger getLogger() {
            return logger;
        }
    }

    public static final class Logger {
        public void t(io.sentry.o2_2 level, String message) {
            Log.println(level == io.sentry.o2_2.ERROR || level == io.sentry.o2_2.FATAL ? Log.ERROR
                    : level == io.sentry.o2_2.WARNING ? Log.WARN : Log.DEBUG, "Sentry", message);
        }
    }
}
