/*
 * Wraps a capture listener so that its callbacks run wherever the given executor runs tasks. Each
 * override hands one task to executor.execute and returns, and that task makes the matching call
 * on the listener with the same arguments. The listener sees events in the order the executor runs
 * those tasks.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

/**
 * A capture session's capture callback that hands every event to the wrapped listener on the
 * given executor (as the camera library's executor wrapper does); an aborted sequence goes
 * through DispatchRunnable kind 0.
 */
public final class CameraCallbacks extends CameraCaptureSession.CaptureCallback {

    /**
     * Both fields are final and set only in the constructor, so the relay posts to the same
     * executor and the same listener for its whole life.
     */
    public final Executor executor;

    public final CameraCaptureSession.CaptureCallback listener;

    public CameraCallbacks(Executor executor, CameraCaptureSession.CaptureCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        executor.execute(() -> listener.onCaptureStarted(session, request, timestamp, frameNumber));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        executor.execute(() -> listener.onCaptureProgressed(session, request, partialResult));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(() -> listener.onCaptureCompleted(session, request, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(() -> listener.onCaptureFailed(session, request, failure));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        executor.execute(() -> listener.onCaptureSequenceCompleted(session, sequenceId, frameNumber));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        // Unlike the other callbacks, the task here is not a lambda but a DispatchRunnable built
        // from this relay, the sequence id, the session and 0, in that order.
        executor.execute(new DispatchRunnable(this, sequenceId, session, 0));
    }
}
