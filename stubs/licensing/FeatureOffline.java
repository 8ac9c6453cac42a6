/*
 * Stand-in for the food-recognition SDK's "offline" model file kind (the SDK is not served): the model
 * files a licence with this feature needs are named offline.<version>.<extension>.
 */
package licensing;

import types.FileType;

public final class FeatureOffline extends FileType {
    public static final FeatureOffline INSTANCE = new FeatureOffline();

    private FeatureOffline() {
        super("offline", null);
    }
}
