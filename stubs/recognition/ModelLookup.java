/* Stand-in for the food-recognition SDK's model loaders (the SDK and its native engine are not
 * served): a loader checks that every model the licence needs is where it loads from, in the file
 * form it reads; the missing ones are its errors. A load without errors marks the storage's models
 * ready. No model is run on this host. */
package recognition;

import android.content.Context;

import config.ModelSpec;
import models.TfModel;
import storage.ModelStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ModelLookup {
    public final Object database;
    public final ModelStorage storage;

    protected ModelLookup(Object database, ModelStorage storage) {
        this.database = database;
        this.storage = storage;
    }

    /** Whether the model can be loaded by this loader. */
    protected abstract boolean present(Context context, TfModel model);

    /** Names of the models (with the version) that could not be loaded; empty when all were. */
    public ArrayList load(Context context, ModelSpec spec, int version) {
        ArrayList<String> missing = new ArrayList<>();
        for (Object entry : ModelStorage.getRequiredModels(spec)) {
            TfModel model = (TfModel) entry;
            if (!present(context, model)) {
                missing.add(model.getName() + "." + version);
            }
        }
        storage.modelsReady.set(missing.isEmpty());
        return missing;
    }

    /** A loader reading the model folder, files with the extension (any when null). */
    static boolean inModelFolder(ModelStorage storage, Context context, TfModel model, String extension) {
        File file = ModelStorage.findModelFile(storage, context, model, extension, 0);
        return file != null;
    }

    /** A loader reading the assets, files with the extension (any when null). */
    static boolean inAssets(Context context, TfModel model, String extension) {
        List<?> found = ModelStorage.findAssetFiles(context, java.util.Collections.singletonList(model));
        return !found.isEmpty() && (extension == null || ((String) found.get(0)).endsWith("." + extension));
    }
}
