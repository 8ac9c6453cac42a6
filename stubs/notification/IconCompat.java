/* AndroidX IconCompat as a merged notification builder makes one (new IconCompat(TYPE_BITMAP), mObj1 =
 * the bitmap; both are package-private in the served class): a typed icon source that PictureStyle turns
 * into the real picture. */
package notification;

import android.graphics.Bitmap;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public final int mType;
    public Object mObj1;

    public IconCompat(int type) {
        this.mType = type;
    }

    public Bitmap getBitmap() {
        if (mType != TYPE_BITMAP) {
            throw new IllegalStateException("called getBitmap() on a non-bitmap icon");
        }
        return (Bitmap) mObj1;
    }
}
