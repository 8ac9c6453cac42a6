/*
 * Logs the preview width and height and the rotation of the owner's camera state through
 * SdkLogger.e under the CameraSession tag, with rotation 0 when it is null.
 */
package app.camera4

import app.util.SdkLogger

class CameraReadyLogger(val owner: CameraSession,
                        val kind: Int
) : () -> Unit {
    override fun invoke() {
        val width = owner.cameraState.previewSize().width
        val height = owner.cameraState.previewSize().height
        val rotation = owner.cameraState.rotation() ?: 0
        SdkLogger.e(CameraSession::class.java.simpleName, "Camera ready, preview: " + width + "x" + height + ", rotation: " + rotation)
    }
}
