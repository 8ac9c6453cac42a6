// Stand-ins for CameraX's capture-session compat helpers under their shrunk names (not served):
// c0.m_2 holds a session state callback (a); c0.b_2.a forwards onSurfacePrepared to it.
package c0

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

class m_2(@JvmField val a: CameraCaptureSession.StateCallback)

object b_2 {
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        callback.onSurfacePrepared(session, surface)
    }
}
