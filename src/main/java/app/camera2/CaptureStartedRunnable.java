/*
 * Holds the arguments of one capture-started event so it can be run later as a Runnable. run hands
 * the session, request, timestamp and frame number to the callbacks' listener.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable
{
	public final CameraCaptureSession session;
	public final CameraCallbacks callback;

	public final CaptureRequest request; public final long frameNumber; public final long timestamp;
	@Override
	public final void run()
	{
		CameraCallbacks this_ = this.callback;
		this_.listener.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
	}
	
	public CaptureStartedRunnable(CameraCallbacks callbacks, CameraCaptureSession session, CaptureRequest request, long timestamp, long frame)
	{
		callback = callbacks;
		this.session = session;
		this.request = request;
		this.timestamp = timestamp;
		frameNumber = frame;
	}
}
