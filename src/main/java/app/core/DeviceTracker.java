package app.core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Writes each record to the device log under the library's name, with the device model and the
 * app's package (the remote log transport is not part of this build).
 */
public final class DeviceTracker implements Dispatcher {
    public final String packageName;
    public final ConfigFlags configFlags;

    public DeviceTracker(Context context, ConfigFlags configFlags) {
        this.packageName = context.getPackageName();
        this.configFlags = configFlags;
    }

    @Override
    public void dispatch(Tag tag) {
        int size = tag.payload == null ? 0 : tag.payload.length;
        Log.d(configFlags.libraryName, "event " + tag.eventType + " from " + tag.source + " (" + size + " bytes) on "
                + Build.MODEL + ", " + packageName);
    }
}
