/* Stand-in for the food-recognition SDK's model storage (the SDK is not served): finds the newest
 * file of a model in the model folder, the asset files of models, and a licence's required models.
 * Model files are named <base>.<version>.<extension>. */
package storage;

import android.content.Context;

import app.camera4.StoragePaths;
import catalog.ModelCatalog;
import config.ModelSpec;
import models.TfModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModelStorage {
    public final ModelCatalog catalog;

    public ModelStorage(ModelCatalog catalog) {
        this.catalog = catalog;
    }

    private static int version(String fileName) {
        String[] parts = fileName.split("\\.", -1);
        try {
            return parts.length == 3 ? Integer.parseInt(parts[1]) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The newest file of the model (or its fallback) in the model folder; null when none is there. */
    public static File findModelFile(ModelStorage storage, Context context, TfModel model, Object extension, int flags) {
        File[] files = new File(StoragePaths.getModelFolder(context)).listFiles();
        File best = null;
        for (TfModel candidate = model; candidate != null && best == null; candidate = candidate.getFallback()) {
            if (files == null) {
                break;
            }
            for (File file : files) {
                String name = file.getName();
                boolean matches = file.isFile() && name.split("\\.", -1)[0].equals(candidate.getName())
                        && (extension == null || name.endsWith("." + extension));
                if (matches && (best == null || version(name) > version(best.getName()))) {
                    best = file;
                }
            }
        }
        return best;
    }

    /** The models a licence needs. */
    public static ArrayList getRequiredModels(ModelSpec spec) {
        return new ArrayList<>(spec.requiredModels);
    }

    /** Names of the asset files of the models (one per model found, in the models' order). */
    public static ArrayList findAssetFiles(Context context, List models) {
        ArrayList<String> found = new ArrayList<>();
        String[] assets;
        try {
            assets = context.getAssets().list("");
        } catch (IOException e) {
            assets = null;
        }
        if (assets == null) {
            return found;
        }
        for (Object entry : models) {
            TfModel model = (TfModel) entry;
            for (String asset : assets) {
                if (asset.split("\\.", -1)[0].equals(model.getName())) {
                    found.add(asset);
                    break;
                }
            }
        }
        return found;
    }
}
