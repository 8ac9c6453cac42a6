/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.core;

/** Turns a point on a surface of the given size into a normalized metering point. */
public final class SurfaceOrientedMeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
