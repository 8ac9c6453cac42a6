package com.clevertap.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CleverTap analytics SDK's client (the SDK is not served by the registry): one
 * client per account, which keeps the profile and the events the app pushes in memory and logs
 * them, instead of sending them to the analytics service.
 */
public final class CleverTapAPI {
    private static final String TAG = "CleverTap";
    private static final Map<String, CleverTapAPI> instances = new HashMap<>();

    public final String accountId;
    private final Map<String, Object> profile = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    private CleverTapAPI(String accountId) {
        this.accountId = accountId;
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        return getDefaultInstance(context, null);
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context, String cleverTapId) {
        return getGlobalInstance(context, "default");
    }

    public static synchronized CleverTapAPI getGlobalInstance(Context context, String accountId) {
        String key = accountId == null ? "default" : accountId;
        CleverTapAPI instance = instances.get(key);
        if (instance == null) {
            instance = new CleverTapAPI(key);
            instances.put(key, instance);
        }
        return instance;
    }

    /** A sign-in: the profile becomes the given one. */
    public synchronized void onUserLogin(Map<String, Object> profile) {
        this.profile.clear();
        this.profile.putAll(profile);
        Log.d(TAG, "login " + profile);
    }

    public synchronized void pushProfile(Map<String, Object> profile) {
        this.profile.putAll(profile);
        Log.d(TAG, "profile " + profile);
    }

    public synchronized void pushEvent(String eventName, Map<String, Object> properties) {
        events.add(eventName);
        Log.d(TAG, "event " + eventName + " " + properties);
    }

    public synchronized void pushEvent(String eventName) {
        pushEvent(eventName, Collections.emptyMap());
    }

    public synchronized Map<String, Object> getProfile() {
        return new HashMap<>(profile);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    // The activity in front, as ActivityLifecycleCallback reports it (null while the app is in the background).
    private static Activity currentActivity;

    /** An activity came to the front: the app is in the foreground and a session is running. */
    public static synchronized void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.d(TAG, "resumed " + activity.getLocalClassName());
    }

    /** The activity in front paused: the app may be going to the background. */
    public static synchronized void onActivityPaused() {
        currentActivity = null;
    }

    /** The other lifecycle steps are only logged, as the SDK's verbose log does. */
    public static void onActivityEvent(Activity activity, String event) {
        Log.v(TAG, event + " " + activity.getLocalClassName());
    }

    public static synchronized boolean isAppForeground() {
        return currentActivity != null;
    }
}
