package com.google.firebase.messaging;

import app.events.EventListener;
import app.json.MultiTaskHandler;

/**
 * Push messaging's auto-init listener (MultiTaskHandler.initAutoInit subscribes
 * it): when the data collection setting changes and auto-init is on, the device's push token is made
 * (fetched) so the backend can be told.
 */
public final class AutoInitTokenListener implements EventListener {
    public final MultiTaskHandler autoInit;

    public AutoInitTokenListener(MultiTaskHandler autoInit) {
        this.autoInit = autoInit;
    }

    @Override
    public void handle(Object event) {
        if (autoInit.isAutoInitEnabled()) {
            ((FirebaseMessaging) autoInit.extra).getToken();
        }
    }
}
