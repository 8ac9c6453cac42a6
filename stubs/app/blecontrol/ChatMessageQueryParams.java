/* Stand-in for the Omron OHQ BLE SDK's session driver (not served by any registry), under the package
 * the app's device files name. */
package app.blecontrol;

import android.os.Bundle;

import app.threading.ThreadHandler;

/**
 * The shared driver sessions run on: its own thread, and the executor whose connection
 * configuration a session sets (only from that thread).
 */
public final class ChatMessageQueryParams {
    public static ChatMessageQueryParams instance = new ChatMessageQueryParams();

    public final ThreadHandler thread = new ThreadHandler();
    public final SessionExecutor executor = new SessionExecutor();

    /** Runs the session's requests with the connection configuration last set. */
    public static final class SessionExecutor {
        public Bundle config = new Bundle();

        public void setConfig(Bundle config) {
            this.config = config;
        }
    }
}
