// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, push
// delivery; not served by the registry): the service the app extends to receive pushes. Nothing
// delivers pushes here; a test or a local sender hands messages to onMessageReceived directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** A push message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The device's push token changed; the app sends it to its backend. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
