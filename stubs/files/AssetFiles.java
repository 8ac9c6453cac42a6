/*
 * Stand-in for the food-recognition SDK's file helpers (the SDK is not served; copy and delete as
 * kotlin.io.FilesKt does them): copies a model file into a folder, writes a decrypted file, deletes
 * a folder with its content.
 */
package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import crypto.DecryptCallback;
import kotlin.io.FilesKt;

public final class AssetFiles {
    private AssetFiles() {
    }

    /** The copy of file in targetDir (same name, replacing one there), or null when the copy failed. */
    public static File copyToDir(File file, String targetDir) {
        try {
            File dir = new File(targetDir);
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }
            return FilesKt.copyTo(file, new File(dir, file.getName()), true, 8192);
        } catch (Exception e) {
            return null;
        }
    }

    /** The copy of file in targetDir as a file Uri, or null when the copy failed (delivered model files). */
    public static android.net.Uri toUri(File file, String targetDir) {
        File copy = copyToDir(file, targetDir);
        return copy != null ? android.net.Uri.fromFile(copy) : null;
    }

    /** Writes the callback's content to the file at path, replacing it. */
    public static void writeTo(String path, DecryptCallback callback) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            callback.writeTo(out);
        }
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
