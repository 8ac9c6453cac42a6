/* Stand-in for CameraX camera2's Camera2ImplConfig.Builder (androidx.camera:camera-camera2, not served) under the
 * shrunk name app.dispatch.ZoomControl hands it by: the capture request options a repeating request is built with
 * (D = setCaptureRequestOption). */
package com.google.mlkit.common.sdkinternal;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public b_2 D(CaptureRequest.Key<?> key, Object value) {
        options.put(key, value);
        return this;
    }

    /** Writes the options onto a camera2 request builder. */
    @SuppressWarnings("unchecked")
    public void applyTo(CaptureRequest.Builder builder) {
        for (Map.Entry<CaptureRequest.Key<?>, Object> entry : options.entrySet()) {
            builder.set((CaptureRequest.Key<Object>) entry.getKey(), entry.getValue());
        }
    }
}
