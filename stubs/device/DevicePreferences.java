/* Stand-in for the food-recognition SDK's device preferences (the SDK is not served): the store
 * that keeps the install id when the platform gives none. */
package device;

import android.content.Context;

import java.util.UUID;

public final class DevicePreferences extends com.google.firebase.messaging.t_2 {
    public DevicePreferences(Context context, int kind) {
        super(context, kind);
    }

    /** A fresh install id. */
    public static String newDeviceId() {
        return UUID.randomUUID().toString();
    }
}
