/* Stand-in for CameraX camera2's ZoomControl.ZoomImpl (androidx.camera:camera-camera2, not served) as the decompiled
 * internals in app/dispatch name it (ZoomControl implements it): how a camera applies a zoom ratio and learns it took effect. */
package app.dispatch;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import app.completer.Completer;

public interface ZoomState {
    float getMinZoom();

    float getMaxZoom();

    /** Adds the zoom to the next repeating request's options. */
    void applyZoomTo(com.google.mlkit.common.sdkinternal.b_2 requestBuilder);

    /** Asks for a new ratio; the completer completes once a capture result shows it. */
    void setZoomRatio(float zoomRatio, Completer completer);

    /** Back to no zoom; a pending request fails. */
    void reset();

    Rect getSensorActiveArea();

    void onCaptureCompleted(TotalCaptureResult totalCaptureResult);
}
