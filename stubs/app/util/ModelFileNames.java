/* Stand-in for the food-recognition SDK's model file name helper (the SDK is not served): model files
 * are named <base>.<version>.<extension>. */
package app.util;

public final class ModelFileNames {
    private ModelFileNames() {
    }

    /** The version part of the name (NumberFormatException when it is not a number). */
    public static int versionOf(String fileName) {
        String[] parts = fileName.split("\\.", -1);
        if (parts.length < 2) {
            throw new NumberFormatException("no version in " + fileName);
        }
        return Integer.parseInt(parts[1]);
    }
}
