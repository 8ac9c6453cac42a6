/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** Target aspect ratios of a use case. */
public final class AspectRatio {
    public static final int RATIO_DEFAULT = -1;
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
