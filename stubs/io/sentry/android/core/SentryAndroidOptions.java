package io.sentry.android.core;

import io.sentry.SentryOptions;

/**
 * Stand-in for sentry-android-core's SentryAndroidOptions (not served by the registry): the Sentry
 * options the app's configuration callback receives; the Android-only switches are not used here.
 */
public class SentryAndroidOptions extends SentryOptions {
}
