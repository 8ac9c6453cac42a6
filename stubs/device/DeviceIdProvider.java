/* The food SDK's token storage (app.device.DeviceIdProvider) under the name a merged token callback
 * casts it to. */
package device;

import android.content.Context;

public class DeviceIdProvider extends app.device.DeviceIdProvider {
    public DeviceIdProvider(Context context) {
        super(context);
    }
}
