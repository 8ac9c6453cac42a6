/*
 * Tracks the zoom ratio to put on capture requests and completes a waiting completer once a
 * finished capture shows that ratio. setZoomRatio stores the ratio and the completer, and
 * applyZoomTo writes the ratio into a request builder. onCaptureCompleted matches results against
 * the ratio, and reset returns it to 1.0 and fails any waiting completer.
 */
package app.dispatch;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import app.camera2.CameraCharacteristicsWrapper;
import app.completer.Completer;
import app.logging.ErrorLogger;

public final class ZoomControl implements ZoomState {
    public final CameraCharacteristicsWrapper cameraCharacteristics;
    public Completer completer;
    /**
     * The ratio a pending completer waits for, compared with exact float equality.
     */
    public float lastZoomRatio = 1.0f;
    public final Range zoomRange;
    public float zoomRatio = 1.0f;

    public ZoomControl(CameraCharacteristicsWrapper characteristics) {
        this.cameraCharacteristics = characteristics;
        // Read once; getMaxZoom and getMinZoom return its upper and lower bounds.
        this.zoomRange = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override // app.dispatch.ZoomState
    public final Rect getSensorActiveArea() {
        Rect rect = (Rect) this.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        rect.getClass();
        return rect;
    }

    // Completes the pending request once a capture reports the requested ratio.
    @Override // app.dispatch.ZoomState
    public final void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        if (this.completer != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            // A missing request or one without a zoom ratio leaves the completer waiting.
            Float f10 = request == null ? null : (Float) request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            if (f10 == null) {
                return;
            }
            // With ratio 2.0 set, a result carrying 2.0 completes the completer and clears it;
            // results from older requests with other ratios are ignored.
            if (this.lastZoomRatio == f10.floatValue()) {
                this.completer.set(null);
                this.completer = null;
            }
        }
    }

    @Override // app.dispatch.ZoomState
    public final void reset() {
        this.zoomRatio = 1.0f;
        Completer pending = this.completer;
        if (pending != null) {
            ErrorLogger.failCompleter("Camera is not active.", pending);
            this.completer = null;
        }
    }

    @Override // app.dispatch.ZoomState
    public final void setZoomRatio(float zoomRatio, Completer completer) {
        this.zoomRatio = zoomRatio;
        Completer pending = this.completer;
        if (pending != null) {
            // The previous caller is failed before its completer is replaced, so at most one
            // completer waits at a time.
            ErrorLogger.failCompleter("There is a new zoomRatio being set", pending);
        }
        // Taken from the new ratio, so only results at this ratio complete the new completer.
        this.lastZoomRatio = this.zoomRatio;
        this.completer = completer;
    }

    @Override // app.dispatch.ZoomState
    public final float getMaxZoom() {
        return ((Float) this.zoomRange.getUpper()).floatValue();
    }

    @Override // app.dispatch.ZoomState
    public final float getMinZoom() {
        return ((Float) this.zoomRange.getLower()).floatValue();
    }

    @Override // app.dispatch.ZoomState
    public final void applyZoomTo(com.google.mlkit.common.sdkinternal.b_2 requestBuilder) {
        // Writes the current ratio, not lastZoomRatio; after reset this is 1.0.
        requestBuilder.D(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(this.zoomRatio));
    }
}
