/* Stand-in for CameraX (androidx.camera, not served by the registry): the part of the API the app's
 * food camera uses. No camera exists on the host, so nothing is captured. */
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds use cases to a lifecycle on the selected camera. The host has no camera: binding keeps the
 * use cases and returns a camera whose controls record the last request.
 */
public final class ProcessCameraProvider {
    private final List<UseCase> bound = new ArrayList<>();

    public List<UseCase> getBoundUseCases() {
        return bound;
    }

    public void unbindAll() {
        bound.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        return new HostCamera(selector);
    }

    /** The camera of a host without one: it opens nothing and remembers what it was asked. */
    static final class HostCamera implements Camera, CameraControl, CameraInfo {
        final CameraSelector selector;
        boolean torch;
        FocusMeteringAction lastFocus;

        HostCamera(CameraSelector selector) {
            this.selector = selector;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public void enableTorch(boolean torch) {
            this.torch = torch;
        }

        @Override
        public void startFocusAndMetering(FocusMeteringAction action) {
            this.lastFocus = action;
        }

        @Override
        public int getSensorRotationDegrees() {
            return selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT ? 270 : 90;
        }
    }
}
