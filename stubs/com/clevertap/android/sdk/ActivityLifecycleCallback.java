/*
 * Registers, once per process, activity callbacks on the application that forward resume and pause
 * to their own CleverTapAPI calls and other events to onActivityEvent with a name.
 */
package com.clevertap.android.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the CleverTap SDK's ActivityLifecycleCallback (the SDK is not served by the registry):
 * registers activity callbacks on the application that tell CleverTapAPI which activity is in front.
 */
public final class ActivityLifecycleCallback {
    private static boolean registered;

    private ActivityLifecycleCallback() {
    }

    public static synchronized void register(android.app.Application application) {
        if (application == null || registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                CleverTapAPI.onActivityEvent(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                CleverTapAPI.onActivityEvent(activity, "started");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                CleverTapAPI.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                CleverTapAPI.onActivityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                CleverTapAPI.onActivityEvent(activity, "stopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                CleverTapAPI.onActivityEvent(activity, "saved");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                CleverTapAPI.onActivityEvent(activity, "destroyed");
            }
        });
    }
}
