/* Stand-in for the food-recognition SDK's icon cache (the SDK is not served): icons fetched before
 * are kept as files <cache>/foodIcons/<size>/<id>.jpg. */
package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import icons.IconSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class IconBitmaps {
    private IconBitmaps() {
    }

    public static File file(Context context, String id, IconSize size) {
        return new File(new File(new File(context.getCacheDir(), "foodIcons"), size.name().toLowerCase()), id + ".jpg");
    }

    /** The cached icon, or null when it was never fetched. */
    public static Bitmap load(Context context, String id, IconSize size) {
        File file = file(context, id, size);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Keeps a fetched icon for the next look-up. */
    public static void save(Context context, String id, IconSize size, Bitmap bitmap) throws IOException {
        File file = file(context, id, size);
        File folder = file.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
