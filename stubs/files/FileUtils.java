package files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the food-recognition SDK's file helper (part of the SDK's engine, served by no
 * registry): reads model files into memory.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file, or null when it is missing or cannot be read. */
    public static byte[] readFileBytes(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return readRawFileBytes(file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The whole file; a file that cannot be read throws. */
    public static byte[] readRawFileBytes(File file) {
        try (InputStream input = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            while (offset < bytes.length) {
                int read = input.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
