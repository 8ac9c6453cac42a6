/* Stand-in for CameraX's CameraX instance as the decompiled camera start code names it (CameraX is not
 * served): the one being initialised, with the application context. */
package lens;

import android.content.Context;

public final class CameraRuntime extends h0.x_2 {
    public final Context context;

    public CameraRuntime(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }
}
