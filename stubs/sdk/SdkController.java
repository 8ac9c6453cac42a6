/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name sdk.SdkController: the
 * recogniser's controller, which also holds the picture it works on (so it serves as a session's BitmapHolder). */
package sdk;

import android.graphics.Bitmap;

public class SdkController extends BitmapHolder {
    public SdkController(Bitmap bitmap) {
        super(bitmap);
    }
}
