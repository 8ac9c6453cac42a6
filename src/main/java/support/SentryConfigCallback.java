package support;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import app.logging.Logger2;
import app.screen.DefaultLimits;

/**
 * The Sentry options AppApplication starts crash reporting with (SentryConfigCallback(21)): the
 * project key, the environment of the selected domain, threads and stack traces on every event,
 * and the release. The decompiled code had merged this body into app.dispatch.TaskDispatcher,
 * whose configure now calls this class.
 */
public final class SentryConfigCallback implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    // The merged callback's kind (21 for the Sentry options).
    public final int kind;

    public SentryConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void configure(SentryAndroidOptions sentryOptions) {
        SentryOptions options = sentryOptions;
        options.setDsn("https://public-key-placeholder@o0.ingest.sentry.io/0");
        String environment;
        // The stored domain index picks the reporting environment. Indexes 8 and 9 map to staging,
        // the listed ones to production, and all others, including the default value, to
        // development.
        switch (Logger2.getIntPreference(DefaultLimits.defaultLimit, "selected_domain")) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 29:
                environment = "production";
                break;
            case 8:
            case 9:
                environment = "staging";
                break;
            default:
                environment = "development";
                break;
        }
        options.setEnvironment(environment);
        // Thread lists and stack traces are attached to every event, not only to crashes.
        options.setAttachThreads(true);
        options.setAttachStacktrace(true);
        options.setRelease("227");
    }
}
