package api;

import core.AppController;

/**
 * The user's online state as the background tasks set it (ActionTask kind 17 marks the user
 * offline): the same state the home screens show (core.AppController).
 */
public final class NetworkState {
    private NetworkState() {
    }

    public static void setOnline(boolean online) {
        AppController.updateStatus(online);
    }
}
