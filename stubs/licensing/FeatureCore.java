/*
 * Stand-in for the food-recognition SDK's "core" model file kind (the SDK is not served): the model
 * files a licence with this feature needs are named core.<version>.<extension>.
 */
package licensing;

import types.FileType;

public final class FeatureCore extends FileType {
    public static final FeatureCore INSTANCE = new FeatureCore();

    private FeatureCore() {
        super("core", null);
    }
}
