/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the HNN classifier's model files,
 * named jalbevan_FoodNet_HNN.<version>.<extension>. */
package vy;

import types.FileType;

public final class FoodNetHnnModel extends FileType {
    public static final FoodNetHnnModel INSTANCE = new FoodNetHnnModel();

    private FoodNetHnnModel() {
        super("jalbevan_FoodNet_HNN", null);
    }
}
