/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the HNN classifier's model files,
 * named jalbevan_FoodNet_HNN.<version>.<extension>. */
package filetypes;

import types.FileType;

public final class HnnFileType extends FileType {
    public static final HnnFileType instance = new HnnFileType();

    private HnnFileType() {
        super("jalbevan_FoodNet_HNN", null);
    }
}
