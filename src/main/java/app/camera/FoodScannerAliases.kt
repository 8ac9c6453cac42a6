package app.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import app.food.IgnoredStringConsumer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer

/*
 * The food scanner's members under the names the frame analyser (FrameAnalyzer) calls them by.
 */

/** The camera sensor's rotation in degrees, or null before a camera is open. */
fun CameraController.currentRotation(): Int? = sensorRotation()

/** This bitmap turned by the given degrees (itself when there is nothing to turn). */
fun Bitmap.rotate(degrees: Float): Bitmap {
    if (degrees % 360f == 0f) return this
    val matrix = Matrix()
    matrix.postRotate(degrees)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/** Reads the image's text, handing the result to success or the error to failure. */
fun TextRecognizer.recognize(image: InputImage, success: OnSuccessListener<in Text>, failure: OnFailureListener): Task<Text> =
    process(image).addOnSuccessListener(success).addOnFailureListener(failure)

internal val IgnoredStringConsumer.instance: IgnoredStringConsumer
    get() = IgnoredStringConsumer
