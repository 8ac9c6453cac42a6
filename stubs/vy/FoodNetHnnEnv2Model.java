/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the ENv2 HNN classifier's model files,
 * named jalbevan_FoodNet_HNN_ENv2.<version>.<extension>. */
package vy;

import types.FileType;

public final class FoodNetHnnEnv2Model extends FileType {
    public static final FoodNetHnnEnv2Model INSTANCE = new FoodNetHnnEnv2Model();

    private FoodNetHnnEnv2Model() {
        super("jalbevan_FoodNet_HNN_ENv2", null);
    }
}
