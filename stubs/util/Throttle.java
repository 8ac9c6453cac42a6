/* A throttled task as a merged holder makes one: run() runs the action at most once per interval (ms);
 * calls within the interval are dropped. */
package util;

import android.os.SystemClock;

public final class Throttle implements Runnable {
    public final long intervalMillis;
    public final Runnable action;
    private long lastRun = Long.MIN_VALUE;

    private Throttle(long intervalMillis, Runnable action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    public static Throttle create(long intervalMillis, Runnable action) {
        return new Throttle(intervalMillis, action);
    }

    @Override
    public synchronized void run() {
        long now = SystemClock.elapsedRealtime();
        if (lastRun != Long.MIN_VALUE && now - lastRun < intervalMillis) {
            return;
        }
        lastRun = now;
        action.run();
    }
}
