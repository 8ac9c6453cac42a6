// Stand-in for CameraX's capture callback adapter (CameraX is not served): the camera2 callback it forwards to.
package capture

import android.hardware.camera2.CameraCaptureSession

class CaptureCallbackWrapper(@JvmField val callback: CameraCaptureSession.CaptureCallback)
