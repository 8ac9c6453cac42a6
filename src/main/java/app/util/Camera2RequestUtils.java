/*
 * Turns a capture configuration into a Camera2 CaptureRequest, and picks a camera id by lens
 * facing. buildCaptureRequest first resolves each deferrable surface to a configured Surface. It
 * then creates a builder, either from the request template or from a stored TotalCaptureResult,
 * and copies every config option onto it through applyOptions. After that it overrides JPEG
 * orientation and quality, adds the targets and sets the tag. wrapException and
 * findCameraIdForLensFacing are independent helpers.
 */
package app.util;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.b_2;
import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.e0_2;

import app.camera2.CameraException;
import app.camera2.CameraIdProvider;
import app.dispatch.ResultRequestBuilder;

import options.CaptureOptions;
import support.ExceptionWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class Camera2RequestUtils {
    /**
     * Copies each option of the config onto the builder, using the option's c field as the
     * CaptureRequest.Key. A key the builder rejects with IllegalArgumentException only logs a
     * warning, so the remaining options are still applied.
     */
    public static void applyOptions(CaptureRequest.Builder builder, e0_2 config) {
        c1_2 mutableOptions = CaptureOptions.from(config).toMutable();
        for (b_2 option : (Set<b_2>) mutableOptions.e()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.c;
            try {
                builder.set(key, mutableOptions.d(option));
            } catch (IllegalArgumentException unused) {
                Objects.toString(key);
                CameraLogger.logWarning("CaptureRequestBuilder");
            }
        }
    }

    public static CaptureRequest buildCaptureRequest(a0_2 captureConfig, CameraDevice cameraDevice, HashMap configuredSurfaceMap) throws CameraAccessException {
        // Without a device no request can be created, so the method returns null instead of
        // throwing.
        if (cameraDevice == null) {
            return null;
        }
        List deferrableSurfaces = captureConfig.a();
        List deferrableSurfaces2 = new ArrayList();
        // Every deferrable surface must already have a Surface in configuredSurfaceMap. The first
        // missing one aborts with IllegalArgumentException before any builder is created.
        Iterator it = deferrableSurfaces.iterator();
        while (it.hasNext()) {
            DeferrableSurface deferrableSurface = (DeferrableSurface) it.next();
            Surface surface = (Surface) configuredSurfaceMap.get(deferrableSurface);
            if (surface != null) {
                deferrableSurfaces2.add(surface);
            } else {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
        }
        // A request with no output targets cannot be built usefully, so an empty surface list
        // yields null.
        if (deferrableSurfaces2.isEmpty()) {
            return null;
        }
        int i = captureConfig.c;
        // Template value 5 with a stored TotalCaptureResult goes through
        // ResultRequestBuilder.createRequest using that result. Any other template, or a missing
        // or non-total result, uses cameraDevice.createCaptureRequest with the template value.
        CaptureRequest.Builder builder = (i != 5 || captureConfig.g == null || !(((CaptureResult) captureConfig.g.result) instanceof TotalCaptureResult)) ? cameraDevice.createCaptureRequest(i) : ResultRequestBuilder.createRequest(cameraDevice, (TotalCaptureResult) captureConfig.g.result);
        e0_2 config = captureConfig.b;
        applyOptions(builder, config);
        // These explicit writes come after applyOptions, so they replace any JPEG_ORIENTATION or
        // JPEG_QUALITY value the generic copy already set.
        b_2 rotationOption = a0_2.h;
        if (config.b(rotationOption)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) config.d(rotationOption));
        }
        b_2 jpegQualityOption = a0_2.i;
        if (config.b(jpegQualityOption)) {
            // JPEG_QUALITY takes a Byte, so the Integer is narrowed; for example 90 becomes (byte)
            // 90.
            builder.set(CaptureRequest.JPEG_QUALITY, Byte.valueOf((byte) ((Integer) config.d(jpegQualityOption)).intValue()));
        }
        Iterator it2 = deferrableSurfaces2.iterator();
        while (it2.hasNext()) {
            builder.addTarget((Surface) it2.next());
        }
        // The config's f value becomes the request tag, which can be read back later through
        // CaptureRequest.getTag.
        builder.setTag(captureConfig.f);
        return builder.build();
    }

    /**
     * Wraps the exception unchanged in an ExceptionWrapper; its reason does not affect the result.
     */
    public static ExceptionWrapper wrapException(CameraException cameraException) {
        int i = cameraException.reason;
        return new ExceptionWrapper(cameraException);
    }

    /**
     * Acts only when both ids "0" and "1" are present. For target facing 1 it returns "1" if
     * camera "0" reports LENS_FACING 1; for target facing 0 it returns "0" if camera "1" reports
     * 0. Every other case, including a null target, gives null.
     */
    public static String findCameraIdForLensFacing(CameraIdProvider provider, Integer targetFacing, List availableCameraIds) throws CameraException {
        if (targetFacing == null) {
            return null;
        }
        Integer facing;
        if (availableCameraIds.contains("0") && availableCameraIds.contains("1")) {
            if (targetFacing.intValue() == 1) {
                facing = (Integer) provider.characteristics("0").get(CameraCharacteristics.LENS_FACING);
                if (facing.intValue() == 1) {
                    return "1";
                }
            } else if (targetFacing.intValue() == 0) {
                facing = (Integer) provider.characteristics("1").get(CameraCharacteristics.LENS_FACING);
                if (facing.intValue() == 0) {
                    return "0";
                }
            }
        }
        return null;
    }
}
