/* The food SDK's token storage (app.device.DeviceIdProvider, via device.DeviceIdProvider) under the name and constructor the product
 * lookup holder uses: prefs are the same shared preferences. */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceIdProvider extends device.DeviceIdProvider {
    public final SharedPreferences prefs;
    public final int kind;

    public DeviceIdProvider(Context context, int kind) {
        super(context);
        this.kind = kind;
        this.prefs = preferences;
    }
}
