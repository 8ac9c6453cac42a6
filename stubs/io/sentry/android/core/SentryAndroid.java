package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.OptionsContainer;
import io.sentry.Sentry;

/**
 * Stand-in for sentry-android-core's SentryAndroid (not served by the registry): starts the Sentry
 * Java core (io.sentry:sentry, served) with the given logger, then lets the app's callback fill the
 * options. Without a DSN in those options Sentry stays disabled, as it does on Android.
 */
public final class SentryAndroid {

    private SentryAndroid() {
    }

    public static void init(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        try {
            Sentry.init(OptionsContainer.create(SentryAndroidOptions.class), options -> {
                options.setLogger(logger);
                configuration.configure(options);
            });
        } catch (ReflectiveOperationException e) {
            logger.log(io.sentry.SentryLevel.ERROR, "Sentry could not be started", e);
        }
    }
}
