// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, push
// delivery; not served by the registry). The app asks it for the device's push token and sends the
// token to its backend. Here the token is made once per installation and kept in the app's
// preferences, so the backend sees the same device on every start; nothing is pushed.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final String PREFS = "push_token_stand_in";
    private static final String KEY = "token";
    private static FirebaseMessaging instance;

    private final Context context;
    /** The Firebase app it belongs to (shrunk name a), as merged auto-init code reads it. */
    public final app.firebase.AppInstance a;

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.a = new app.firebase.AppInstance(context);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to keep the push token in", e);
        }
    }

    /** The push token of this installation, made on first use. */
    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, token).apply();
        }
        return Tasks.forResult(token);
    }

    /** Forgets the token; the next getToken() makes a new one. */
    public Task<Void> deleteToken() {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY).apply();
        return Tasks.forResult(null);
    }
}
