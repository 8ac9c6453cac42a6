package as;

import android.content.Context;
import android.location.LocationManager;

/**
 * The app-wide location helper the vital entry screen creates once, on the application context,
 * before it asks for the location permission (Bluetooth scanning needs location). Holding the
 * application context keeps no screen alive.
 */
public final class ChatMessageQueryParams {
    public static ChatMessageQueryParams instance;

    public final Context context;

    public ChatMessageQueryParams(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether the GPS provider is on, which device scanning needs on older Android versions. */
    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
