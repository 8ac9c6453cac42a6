/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): files of no known model (the nutrition database),
 * named unknown.<version>.<extension>. */
package filetypes;

import types.FileType;

public final class UnknownFileType extends FileType {
    public static final UnknownFileType instance = new UnknownFileType();

    private UnknownFileType() {
        super("unknown", null);
    }
}
