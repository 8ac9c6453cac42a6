/* Stand-in for CameraX's TextureViewImpl (androidx.camera.view, not served) under the shrunk name p0.v_2: h = the surface request it provides its surface to. */
package p0;

public final class v_2 {
    public SurfaceRequest h = new SurfaceRequest();
}
