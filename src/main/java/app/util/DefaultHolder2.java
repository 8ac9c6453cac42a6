/*
 * Exposes one shared CompositeDisposable, built with argument 0 when the class initialises.
 */
package app.util;

import app.chat.ChatSocketManager;
import app.rx.subscriptions.CompositeDisposable;

public abstract class DefaultHolder2 {

    public static final CompositeDisposable DEFAULT;

    static {
        new ChatSocketManager();
        DEFAULT = new CompositeDisposable(0);
    }
}
