/* Stand-in for ExoPlayer's SntpClient (not served by any registry): the offset between the device
 * clock and network time, loaded once. This host asks no time server: the device clock is taken
 * as the reference, so the offset it loads is 0. */
package app.media;

import java.io.IOException;

public final class TimeSync {
    public static final Object loadLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean initialized;
    public static long timeOffset;

    private TimeSync() {
    }

    public static long loadTimeOffset() throws IOException {
        return 0L;
    }
}
