package app.util;

import app.work.store.e_2;

public interface Listener {

    /**
     * CompositeListener forwards each message to every implementation it holds.
     */
    void onMessage(e_2 firebaseMessage);
}
