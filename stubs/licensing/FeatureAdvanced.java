/*
 * Stand-in for the food-recognition SDK's "advanced" model file kind (the SDK is not served): the model
 * files a licence with this feature needs are named advanced.<version>.<extension>.
 */
package licensing;

import types.FileType;

public final class FeatureAdvanced extends FileType {
    public static final FeatureAdvanced INSTANCE = new FeatureAdvanced();

    private FeatureAdvanced() {
        super("advanced", null);
    }
}
