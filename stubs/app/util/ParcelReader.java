/*
 * Stand-in for the food-recognition SDK's model file name helper merged under this shrunk name
 * (the SDK is not served): model files are named <type>.<version>.<extension>.
 */
package app.util;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** The version part of a model file name; -1 when the name has no numeric version part. */
    public static int parseVersion(String fileName) {
        String[] parts = fileName.split("\\.", -1);
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Null-safe equality (Guava's Objects.equal, merged under this name): a map values view compares with it. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
