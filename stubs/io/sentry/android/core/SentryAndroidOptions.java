package io.sentry.android.core;

import io.sentry.SentryOptions;

/**
 * Stand-in for sentry-android-core's SentryAndroidOptions (not served by the registry): the Sentry
 * options the app's configuration callback receives; the Android-only switches are not used here.
 */
public class SentryAndroidOptions extends SentryOptions {
    /** As sentry-android sets up its options: the Android view locator finds the view under a touch. */
    public SentryAndroidOptions() {
        java.util.List<io.sentry.internal.gestures.GestureTargetLocator> locators = new java.util.ArrayList<>();
        locators.add(new io.sentry.android.core.internal.gestures.a_2(false));
        setGestureTargetLocators(locators);
    }
}
