/*
 * Turns raw detector output for one frame into normalized candidates, hands them to a detection
 * callback and releases the frame along the way. The selector picks the branch: 0 treats the input
 * as food candidates, and any other value treats it as barcode results. Box coordinates are
 * divided by the detector's image width and height, so boxes inside the image are delivered as
 * fractions from 0 to 1. The secondary constructor wraps a camera image as the frame handle and
 * adapts a result collector into the callback.
 */
package app.food

import android.graphics.Bitmap
import android.graphics.RectF
import callbacks.DetectionCallback
import frames.FrameHandle as FrameHolder
import frames.FrameHandle as MutableFrameHolder
import candidates.FoodCandidate
import recognition.BarcodeCandidate
import recognition.DetectionCandidate
import detection.FoodRecognitionListener as FoodDetectionListener
import scan.BarcodeResult
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class DetectionResultMapper(private val detection: FoodDetectionListener,
                                     private val detector: FoodScanner,
                                     private val frameBitmap: Bitmap,
                                     resultsHolder: MutableFrameHolder,
                                     private val listenerRef: Ref.ObjectRef<*>,
                                     private val selector: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    private val resultsHolder: FrameHolder = resultsHolder

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val uiBoxes = (p1 as List<FoodCandidate>)
                // For food candidates the frame is released before mapping, and only the
                // detector's stored size is used afterwards; the barcode branch releases the frame
                // only after delivery.
                FoodScanner.releaseFrame(detector, resultsHolder, frameBitmap)

                val results =
                    uiBoxes.map { candidate ->
                        val box = candidate.objectBox
                        // A left edge at 320 in a 640-wide image becomes 0.5.
                        val newRect = RectF(box.left / detector.imageWidth, box.top / detector.imageHeight, box.right / detector.imageWidth, box.bottom / detector.imageHeight)
                        val objectCandidate = DetectionCandidate(candidate.objectCandidate.label, candidate.objectCandidate.confidence, newRect)
                        // Only the object candidate's box changes; every other field is carried
                        // over.
                        FoodCandidate(candidate.detectedCandidate, objectCandidate, candidate.primaryClassification, candidate.secondaryClassification, candidate.bitmap)
                    }

                (listenerRef.element as DetectionCallback?)?.onFoodCandidates(results, detection)
            }
            else -> {
                // Barcodes without a bounding box are dropped, not delivered.
                val detectionResults =
                    (p1 as List<BarcodeResult>).
                        filter { it.boundingBox != null }.map {
                            BarcodeCandidate(it.value, RectF(it.boundingBox!!.left.toFloat() / detector.imageWidth, it.boundingBox!!.top.toFloat() / detector.imageHeight, it.boundingBox!!.right.toFloat() / detector.imageWidth, it.boundingBox!!.bottom.toFloat() / detector.imageHeight))
                    }

                (listenerRef.element as DetectionCallback?)?.onBarcodeCandidates(detectionResults, detection)

                // The release runs even when the callback ref holds null.
                FoodScanner.releaseFrame(detector, resultsHolder, frameBitmap)
            }
        }
    }

    /**
     * The frame analyser's form: the CameraX frame is released through a frame handle, and the
     * results go to the frame's collector (food candidates as its visual features, barcodes as
     * its barcodes); with no collector they go nowhere.
     */
    constructor(
        detection: FoodDetectionListener,
        detector: FoodScanner,
        frameBitmap: Bitmap,
        image: app.camera5.q1_2,
        collector: recognition.RecognitionResultCollector?,
        selector: Int,
    ) : this(detection, detector, frameBitmap, object : MutableFrameHolder {
        override fun getWidth() = image.width
        override fun getHeight() = image.height
        // Closing the handle closes the camera image itself.
        override fun close() = image.close()
    }, Ref.ObjectRef<DetectionCallback?>().apply {
        element = collector?.let { frameCollector ->
            object : DetectionCallback {
                override fun onFoodCandidates(candidates: List<FoodCandidate>, listener: Any?) =
                    frameCollector.onVisualFeatureResults(candidates, listener as FoodDetectionListener)
                override fun onBarcodeCandidates(candidates: List<BarcodeCandidate>, listener: Any?) =
                    frameCollector.onBarcodeResults(candidates, listener as FoodDetectionListener)
                // Packaged-food results reach the collector as OCR results. Every listener is cast
                // to FoodDetectionListener, so a listener of any other type throws.
                override fun onPackagedFoodCandidates(candidates: List<*>, listener: Any?) =
                    frameCollector.onOcrResults(candidates, listener as FoodDetectionListener)
            }
        }
    }, selector)
}
