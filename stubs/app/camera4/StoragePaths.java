/* Stand-in for the food-recognition SDK's storage layout under the name its implementation calls it by
 * (the SDK is not served): the same folders as the SDK's cache manager uses (app.core.CallLogConverter:
 * <cache>/jalbevan/nutrition/{model,temp,download}); downloads land in the download folder, go through
 * the temp ("incoming") folder and are loaded from the model folder. Each folder is created on use. */
package app.camera4;

import android.content.Context;

import app.core.CallLogConverter;

import java.io.File;

public final class StoragePaths {
    private StoragePaths() {
    }

    private static String created(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return path;
    }

    public static String getDownloadFolder(Context context) {
        return created(CallLogConverter.downloadModelPath(context));
    }

    public static String getIncomingFolder(Context context) {
        return created(CallLogConverter.tempModelPath(context));
    }

    public static String getModelFolder(Context context) {
        return created(CallLogConverter.modelPath(context));
    }
}
