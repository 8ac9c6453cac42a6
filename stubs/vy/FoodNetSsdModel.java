/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the SSD detector's model files,
 * named jalbevan_FoodNet_SSD_HNN.<version>.<extension>. */
package vy;

import types.FileType;

public final class FoodNetSsdModel extends FileType {
    public static final FoodNetSsdModel INSTANCE = new FoodNetSsdModel();

    private FoodNetSsdModel() {
        super("jalbevan_FoodNet_SSD_HNN", null);
    }
}
