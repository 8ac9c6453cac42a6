/* Stand-in for the food-recognition SDK's storage layout (the SDK is not served): downloads land in
 * the download folder, are moved through the incoming folder and are loaded from the model folder
 * (all in the app's files). */
package app.camera4;

import android.content.Context;

import java.io.File;

public final class StoragePaths {
    private StoragePaths() {
    }

    private static String folder(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static String getDownloadFolder(Context context) {
        return folder(context, "foodModels/download");
    }

    public static String getIncomingFolder(Context context) {
        return folder(context, "foodModels/incoming");
    }

    public static String getModelFolder(Context context) {
        return folder(context, "foodModels/models");
    }
}
