/* Stand-in for the precondition helper (androidx.core.util.Preconditions.checkState) of the decompiled
 * CameraX future helpers, under the merged-helper name FutureUtils uses. */
package app.ui.layout;

public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
