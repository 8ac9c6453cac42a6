/* Stand-in for the food SDK's token storage (not rebuilt) as merged files read it: the shared preferences
 * that keep its access token ("token") and the token's expiry time ("tokenExpiration", ms). */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceIdProvider {
    public static final String PREFS_NAME = "jalbevan_sdk_token";

    public final SharedPreferences preferences;

    public DeviceIdProvider(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Keeps a new token and the time it stops being valid. */
    public void saveToken(long expiration, String token) {
        preferences.edit().putLong("tokenExpiration", expiration).putString("token", token).apply();
    }
}
