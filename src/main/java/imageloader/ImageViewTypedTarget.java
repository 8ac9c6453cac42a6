/*
 * Supplies the resourceType code that ImageViewTarget reads: 0 shows results as Bitmaps, and other
 * values show them as Drawables.
 */
package imageloader;

import android.widget.ImageView;

public final class ImageViewTypedTarget extends ImageViewTarget {
    public final int resourceType;

    public ImageViewTypedTarget(ImageView imageView, int i) {
        super(imageView);
        this.resourceType = i;
    }
}
