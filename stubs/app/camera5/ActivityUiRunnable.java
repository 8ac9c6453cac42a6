/* Stand-in for CameraX's CameraX instance (androidx.camera, not served) under the name the merged
 * camera code (app/camera5/TaskRunnable) gives it: the context its initialisation runs with. */
package app.camera5;

import android.content.Context;

public final class ActivityUiRunnable {
    public final Context context;

    public ActivityUiRunnable(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }
}
