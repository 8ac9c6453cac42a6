/* Stand-in for sentry-android's shrunk name io.sentry.o2_2 (the app's shrunk copy of SentryLevel; sentry-android is not served). */
package io.sentry;

public enum o2_2 {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
