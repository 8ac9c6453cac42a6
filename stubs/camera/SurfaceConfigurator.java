/* Stand-in for CameraX's Preview.SurfaceProvider as app.dispatch.TaskDispatcher implements it. */
package camera;

public interface SurfaceConfigurator {
    void configureSurface(SurfaceRequest request);
}
