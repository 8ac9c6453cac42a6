/*
 * Stand-in for the food-recognition SDK's "extended" model file kind (the SDK is not served): the model
 * files a licence with this feature needs are named extended.<version>.<extension>.
 */
package licensing;

import types.FileType;

public final class FeatureExtended extends FileType {
    public static final FeatureExtended INSTANCE = new FeatureExtended();

    private FeatureExtended() {
        super("extended", null);
    }
}
