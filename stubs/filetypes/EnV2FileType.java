/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the ENv2 HNN classifier's model files,
 * named jalbevan_FoodNet_HNN_ENv2.<version>.<extension>. */
package filetypes;

import types.FileType;

public final class EnV2FileType extends FileType {
    public static final EnV2FileType instance = new EnV2FileType();

    private EnV2FileType() {
        super("jalbevan_FoodNet_HNN_ENv2", null);
    }
}
