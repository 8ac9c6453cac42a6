/* Stand-in for the food-recognition SDK's logger (the SDK is not served): android.util.Log with the
 * SDK's level switch (messages below level are dropped; the asset configuration sets -333 = all). */
package helpers;

import android.util.Log;

public final class Logger {
    public static int level = 0;

    private Logger() {
    }

    public static void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
