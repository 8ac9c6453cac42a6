package app.camera2;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

/**
 * A camera device's state callback that hands every event to the wrapped listener on the given
 * executor (as the camera library's executor wrapper does); an error goes through
 * DispatchRunnable kind 1.
 */
public final class DeviceCallbacks extends CameraDevice.StateCallback {

    public final Executor executor;

    public final CameraDevice.StateCallback listener;

    public DeviceCallbacks(Executor executor, CameraDevice.StateCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> listener.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> listener.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(new DispatchRunnable(this, error, camera, 1));
    }

    @Override
    public void onClosed(CameraDevice camera) {
        executor.execute(() -> listener.onClosed(camera));
    }
}
