package com.clevertap.android.sdk;

/**
 * Stand-in for the CleverTap SDK's Application base class (the SDK is not served by the registry;
 * the decompiled AppApplication named it base.BaseApplication): an android.app.Application that
 * registers CleverTap's activity lifecycle callbacks before its own onCreate runs.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        ActivityLifecycleCallback.register(this);
        super.onCreate();
    }
}
