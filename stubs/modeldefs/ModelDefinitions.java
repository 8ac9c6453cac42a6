/* Stand-in for the food-recognition SDK's model definitions (the SDK is not served): the nutrition
 * database file and the recognition models, by the base names their files carry. */
package modeldefs;

import models.TfModel;

public final class ModelDefinitions {
    public static final TfModel nutritionDatabase = new TfModel("jalbevan_nutrition_HNN", null);
    public static final TfModel objectDetector = new TfModel("jalbevan_od", null);
    public static final TfModel classifier = new TfModel("jalbevan_classifier", null);
    public static final TfModel classifierLite = new TfModel("jalbevan_classifier_lite", classifier);

    private ModelDefinitions() {
    }
}
