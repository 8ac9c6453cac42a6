/*
 * Wraps an Android Handler bound to a looper, which is the main looper unless a looper is passed
 * in.
 */
package app.tasks3;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandler {
    public final Handler handler;

    public MainHandler(int variant) {
        switch (variant) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            // Any variant other than 1 gets an async handler, whose messages are not held back by
            // synchronous barriers on the main looper.
            default:
                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                this.handler = handler;
                return;
        }
    }

    public MainHandler(Looper looper) {
        this.handler = new Handler(looper);
    }
}
