package wrappers

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import app.food.FoodScanner
import candidates.FoodCandidate
import detection.Detection
import recognition.DetectionCandidate

/**
 * The single-picture detection's classification step: takes the object detector's boxes, crops
 * each (widened by 15% on every side, clamped to the picture), scales the crop to the 260x260
 * classifier input (turned by the camera's rotation when no matrix was given), classifies it and
 * hands the food candidates to the callback. Crops the classifier calls background are dropped.
 */
class ResultCallbackWrapper(
    private val callback: (Any?) -> Any?,
    private val scanner: FoodScanner,
    private val bitmap: Bitmap,
    private val matrix: Matrix?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val detections = p1 as List<*>
        val candidates = ArrayList<FoodCandidate>(detections.size)
        for (item in detections) {
            val detection = item as Detection
            val box = detection.box
            val marginX = (box.right - box.left) * 0.15
            val marginY = (box.bottom - box.top) * 0.15
            val left = Math.max(0.0, box.left - marginX).toInt()
            val top = Math.max(0.0, box.top - marginY).toInt()
            val right = Math.min(bitmap.width.toDouble(), box.right + marginX).toInt()
            val bottom = Math.min(bitmap.height.toDouble(), box.bottom + marginY).toInt()
            val area = Rect(left, top, right, bottom)
            if (area.width() <= 0 || area.height() <= 0) continue
            val cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height())
            var resized = Bitmap.createScaledBitmap(cropped, 260, 260, true)
            if (matrix == null) {
                val rotation = Matrix()
                rotation.postRotate(scanner.cameraProxy.rotation()?.toFloat() ?: 0f)
                resized = Bitmap.createBitmap(resized, 0, 0, resized.width, resized.height, rotation, false)
            }
            val classes = scanner.models().classifier!!.detect(resized)
            val primary = classes.getOrNull(0) as Detection?
            if (primary?.label == BACKGROUND) continue
            val secondary = classes.getOrNull(1)
            candidates.add(
                FoodCandidate(detection, DetectionCandidate(detection.label, detection.confidence, box), primary, secondary, resized)
            )
        }
        callback(candidates)
    }

    private companion object {
        /** The classifier's label for a crop with no food in it. */
        const val BACKGROUND = "BKG0001"
    }
}
