/*
 * Stand-in for the food-recognition SDK's "base" model file kind (the SDK is not served): the model
 * files a licence with this feature needs are named base.<version>.<extension>.
 */
package licensing;

import types.FileType;

public final class FeatureBase extends FileType {
    public static final FeatureBase INSTANCE = new FeatureBase();

    private FeatureBase() {
        super("base", null);
    }
}
