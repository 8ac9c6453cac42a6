/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the SSD detector's model files,
 * named jalbevan_FoodNet_SSD_HNN.<version>.<extension>. */
package filetypes;

import types.FileType;

public final class SsdHnnFileType extends FileType {
    public static final SsdHnnFileType instance = new SsdHnnFileType();

    private SsdHnnFileType() {
        super("jalbevan_FoodNet_SSD_HNN", null);
    }
}
