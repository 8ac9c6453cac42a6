/* Stand-in for the food-recognition SDK's model catalog (the SDK is not served): the known models by
 * base name; a name it does not know is a model of its own, without fallback. */
package catalog;

import modeldefs.ModelDefinitions;
import models.TfModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelCatalog {
    public final Map<String, TfModel> models = new LinkedHashMap<>();

    public ModelCatalog() {
        for (TfModel model : new TfModel[]{ModelDefinitions.nutritionDatabase, ModelDefinitions.objectDetector,
                ModelDefinitions.classifier, ModelDefinitions.classifierLite}) {
            models.put(model.getName(), model);
        }
    }

    public TfModel find(String name) {
        TfModel model = models.get(name);
        return model != null ? model : new TfModel(name, null);
    }
}
