/* Stand-in for the food-recognition SDK's file helpers (the SDK is not served). */
package fileutil;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    private FileUtils() {
    }

    /** Copies the file into the folder (created when missing) under its own name. */
    public static File copyToFolder(File file, String folder) {
        File dir = new File(folder);
        File target = new File(dir, file.getName());
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return target;
    }

    /** The asset as a drawable; IOException when the asset is missing. */
    public static Drawable loadDrawable(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            return Drawable.createFromStream(in, path);
        }
    }
}
