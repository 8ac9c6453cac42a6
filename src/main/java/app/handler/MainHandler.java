/*
 * A Handler that runs its messages on the supplied looper, with or without a Handler.Callback
 * passed to the superclass.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;



public class MainHandler extends Handler {
    public MainHandler(Looper looper, int handlerCount) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
