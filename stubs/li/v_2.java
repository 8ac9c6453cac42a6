/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name li.v_2: NetworkTypeObserver, the device's current network type (a_4, guarded by d), one per process. */
package li;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class v_2 {
    private static v_2 instance;

    public final Object d = new Object();
    public int a_4;

    private v_2(Context context) {
        this.a_4 = typeOf(context);
    }

    /** getInstance(context): the shared observer, its type read now. */
    public static synchronized v_2 h(Context context) {
        if (instance == null) {
            instance = new v_2(context);
        } else {
            int type = typeOf(context);
            synchronized (instance.d) {
                instance.a_4 = type;
            }
        }
        return instance;
    }

    /** 0 unknown, 1 offline, 2 wifi, 3..5 cellular 2G..4G, 7 ethernet, 8 other. */
    @SuppressWarnings("deprecation")
    private static int typeOf(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
                return 5;
            default:
                return 8;
        }
    }
}
