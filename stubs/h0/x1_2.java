/* Stand-in for CameraX's SurfaceRequest.RequestCancelledException under its shrunk name: a surface
 * request was cancelled before the surface was used. */
package h0;

public class x1_2 extends RuntimeException {
    public x1_2(String message) {
        super(message);
    }
}
