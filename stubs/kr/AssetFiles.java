/*
 * Stand-in for the food-recognition SDK's file helpers (the SDK is not served; reads as
 * kotlin.io.FilesKt does): a file's bytes, and a file made at a path by a writer lambda.
 */
package kr;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public final class AssetFiles {
    private AssetFiles() {
    }

    public static byte[] readAllBytes(File file) {
        return FilesKt.readBytes(file);
    }

    /** The file's bytes in a direct buffer in the platform's byte order (as TensorFlow Lite takes a model). */
    public static ByteBuffer toByteBuffer(File file) {
        byte[] bytes = readAllBytes(file);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    /** The file at path once the writer made it (its parent folder created), or null when that failed. */
    public static File findOrCreateFile(String path, Function1<File, File> writer) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try {
            return writer.invoke(file);
        } catch (Exception e) {
            return null;
        }
    }
}
