package storage;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the food-recognition SDK's storage helper (part of the SDK's engine, served by no
 * registry): where the SDK keeps the model files it unpacks.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The SDK's folder in the app's private files (it may not exist yet). */
    public static String storagePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "jalbevan";
    }
}
