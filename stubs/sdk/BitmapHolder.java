/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name sdk.BitmapHolder: keeps the
 * picture a recognition session reads from. */
package sdk;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
