package app.camera

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import app.food.FoodScanner
import java.lang.ref.Reference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The food SDK's camera: the provider its use cases are bound with, the open camera, the frame and
 * preview sizes once bound, the scanner frames go to (its frame listener), the executor frames are
 * analysed on and how often a frame is analysed.
 */
class CameraController : camera.CameraHost() {
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField
    var camera: Camera? = null
    /** The analysed frame's size, known once the analysis use case is bound. */
    var frameSize: Size? = null
    /** The preview's size, known once the preview use case is bound. */
    var previewSize: Size? = null
    /** The scanner frames go to: the SDK's recognizer, which initializeSdk makes the camera's frame listener. */
    val scanner: FoodScanner?
        get() = frameListener as FoodScanner?
    /** Milliseconds between analysed frames. */
    @JvmField
    var frameInterval: Long = 0L
    /* viewProviderRef (the screen lending its preview and lifecycle, held weakly) and frameListener
     * (who gets the analysed frames) are the CameraHost's. */

    val foodScanner: FoodScanner?
        get() = scanner

    var analysisIntervalMs: Long
        get() = frameInterval
        set(value) { frameInterval = value }

    /** The camera sensor's rotation in degrees, or null before a camera is open. */
    fun sensorRotation(): Int? = camera?.cameraInfo?.sensorRotationDegrees

    fun getSensorRotation(): Int? = sensorRotation()

    fun rotation(): Int? = sensorRotation()

    /** The analysed frame's size (0 x 0 before binding). */
    fun getAnalysisSize(): Size = frameSize ?: Size(0, 0)

    /** The preview's size (0 x 0 before binding). */
    fun previewSize(): Size = previewSize ?: Size(0, 0)
}

/* The camera host's members under the names the binding task calls them by. */
fun CameraViewProvider.preview() = cameraPreview

fun CameraViewProvider.lifecycleOwner() = activity
