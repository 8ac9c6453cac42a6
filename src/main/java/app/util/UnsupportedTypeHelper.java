/*
 * throwUnsupportedType always throws IllegalArgumentException naming the given class and pointing
 * to androidx.compose.foundation.Image. spec is created once when the class loads.
 */
package app.util;

public abstract class UnsupportedTypeHelper {
    public static final f7.s_2 spec = new f7.s_2();

    public static void throwUnsupportedType(String className) {
        throw new IllegalArgumentException("Unsupported type: " + className + ". " + "If you wish to display this " + className + ", use androidx.compose.foundation.Image.");
    }
}
