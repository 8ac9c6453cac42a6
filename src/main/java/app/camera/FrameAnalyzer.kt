/*
 * Depending on its constructor and kind, this class plays one of several roles. As a camera
 * analyzer it throttles frames, copies the YUV planes into an ARGB bitmap and sends the frame to
 * the barcode, OCR and visual-feature or caption detectors. It counts work in flight in the
 * scanner's pendingTasks. As a bit set, bits holds positions 0..63 and payload chains a further
 * instance for higher positions, and inserts and removes carry bits across that boundary. As a
 * polling timer, bits records when polling became active, and the interval grows with elapsed
 * time; the remaining overrides read arrays from a payload of type ug.f_2.
 */
package app.camera

import ai.jalbevan.passiosdk.core.utils.ImageUtils
import android.graphics.Bitmap
import android.os.SystemClock
import app.json.ResultHandlerLambda
import app.callbacks.TaskListener
import app.dispatch.PollingState
import app.dispatch.ScanFlags
import app.food.DetectionResultMapper
import app.food.IgnoredStringConsumer
import app.requests.RequestTracker
import app.status.StatusReason
import app.tasks.TaskTracker
import wrappers.ResultCallbackWrapper as MultiStepLambda
import app.logging.ErrorLogger
import app.verifyotp.VerifyOtpMultiCallback
import com.google.mlkit.vision.common.InputImage
import app.camera5.g0_2
import app.camera5.q1_2
import java.io.Serializable
import li.h0_2
import recognition.RecognitionResultCollector
import rh.h_2

/**
 * Multi-purpose holder whose behaviour depends on [kind]: camera frame analysis,
 * a chained bit set, a polling interval, a failure timestamp recorder and a segment index.
 */
class FrameAnalyzer : g0_2, h_2, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Its meaning depends on the role: the last accepted frame time in ms, the low 64 positions of
     * the bit set, the polling start uptime (-1 means unset), the value copied on failure, or an
     * offset used by the index overrides.
     */
    var bits: Long
    /**
     * Methods cast this to the type their role expects, so a role paired with the wrong payload
     * throws ClassCastException.
     */
    var payload: Any?
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        // Kind 3 is the only kind that starts with a non-null payload,
        // StatusReason.REASON_UNKNOWN.
        if (kind != 3) {
            this.bits = 0L
            this.payload = null
        } else {
            this.bits = 0L
            this.payload = StatusReason.REASON_UNKNOWN
        }
    }

    constructor(bits: Long, payload: Serializable?, kind: Int) {
        this.kind = kind
        this.bits = bits
        this.payload = payload
    }

    constructor(payload: Any?, bits: Long, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.bits = bits
    }

    /**
     * -1 marks the polling start as unrecorded; getFrameIntervalMillis fills it in lazily on the
     * first active call.
     */
    constructor(payload: PollingState) {
        this.kind = 1
        this.payload = payload
        this.bits = -1L
    }

    /**
     * bits starts at 0, so the first frame always passes the interval check because now - 0 is
     * huge.
     */
    constructor(payload: CameraController) {
        this.kind = 0
        this.payload = payload
        this.bits = 0L
    }

    /**
     * Every early return closes the image, so a dropped frame is never left open.
     */
    override fun i(image: q1_2) {
        if (image.f0() == null) {
            image.close()
            return
        }
        val now = System.currentTimeMillis()
        val cameraController = payload as CameraController
        // With a 500 ms interval and bits at 10_000, a frame at 10_300 is dropped (300 < 500), and
        // one at 10_600 is accepted and becomes the new reference time.
        if (now - bits < cameraController.analysisIntervalMs) {
            image.close()
            return
        }
        bits = now
        val foodScanner = cameraController.foodScanner ?: run {
            image.close()
            return
        }
        if (!foodScanner.isRunning.get()) {
            image.close()
            return
        }
        val activeRequests = foodScanner.pendingTasks
        // A non-zero count means an earlier frame's detectors have not all finished, so only one
        // frame is processed at a time.
        if (activeRequests.get() != 0) {
            image.close()
            return
        }
        // The frame must match the scanner's configured size; otherwise it is skipped.
        if (image.getWidth() != foodScanner.frameWidth || image.getHeight() != foodScanner.frameHeight) {
            image.close()
            return
        }
        ErrorLogger.log(foodScanner.currentStatus.get())
        ErrorLogger.log(foodScanner.currentError.get())
        val currentFoodDetectionListener = foodScanner.detectionListener.get()
        val runBarcodeTask = foodScanner.barcodeEnabled.get()
        val runOcrTask = foodScanner.ocrEnabled.get()
        val runVisualFeatureTask = foodScanner.visualFeaturesEnabled.get()
        val runCaptionTask = foodScanner.captionEnabled.get()
        // This 1 is a guard held by this method itself, so callbacks that finish early cannot
        // bring the count to zero before every task has been launched.
        activeRequests.set(1)
        val imageWidth = image.getWidth()
        // A new array is made for each accepted frame, e.g. 640x480 gives 307_200 ints.
        foodScanner.argbPixels = IntArray(image.getHeight() * imageWidth)
        val planes = image.C()
        val yuvData = foodScanner.yuvBytes
        for (index in planes.indices) {
            val buffer = planes[index].b()
            buffer.rewind()
            val existing = yuvData[index]
            // The YUV byte arrays are reused across frames and reallocated only when a plane's
            // capacity changes.
            if (existing == null || existing.size != buffer.capacity()) {
                yuvData[index] = ByteArray(buffer.capacity())
            }
            buffer.get(yuvData[index]!!)
        }
        ImageUtils.a.b(
            yuvData[0]!!,
            yuvData[1]!!,
            yuvData[2]!!,
            image.getWidth(),
            image.getHeight(),
            planes[0].d(),
            planes[1].d(),
            planes[1].c(),
            foodScanner.argbPixels!!
        )
        val rawBitmap = Bitmap.createBitmap(
            foodScanner.argbPixels!!,
            image.getWidth(),
            image.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        var foodRecognitionResultCollector: RecognitionResultCollector? = null
        val resultSettings = ScanFlags.encode(runBarcodeTask, runOcrTask, runVisualFeatureTask, runCaptionTask)
        // Without a listener the collector stays null, and every collector?. call below does
        // nothing.
        if (currentFoodDetectionListener != null) {
            foodRecognitionResultCollector = RecognitionResultCollector(
                rawBitmap.rotate(foodScanner.rotationProvider.currentRotation()?.toFloat() ?: 0f),
                resultSettings,
                foodScanner.executor,
                foodScanner.detectionListener
            )
        }
        val emptyResults = emptyList<Nothing>()
        // If barcode scanning is enabled but a detector is missing, empty results are reported at
        // once and the count is not raised.
        if (runBarcodeTask) {
            if (foodScanner.detectors().barcodeScanner != null && foodScanner.detectors().barcodeReader != null) {
                // The count is raised before launching, so the asynchronous callback is covered by
                // it.
                activeRequests.incrementAndGet()
                val barcodeCallback = DetectionResultMapper(currentFoodDetectionListener, foodScanner, rawBitmap, image, foodRecognitionResultCollector, 0)
                foodScanner.scanBarcodes(rawBitmap, null, null, MultiStepLambda(barcodeCallback, foodScanner, rawBitmap, null))
            } else {
                foodRecognitionResultCollector?.onBarcodeResults(emptyResults, currentFoodDetectionListener)
            }
        }
        val imageInfo = image.c
        if (runOcrTask) {
            if (foodScanner.detectors().textRecognizer == null) {
                foodRecognitionResultCollector?.onOcrResults(emptyResults, currentFoodDetectionListener)
            } else {
                activeRequests.incrementAndGet()
                val ocrCallback = DetectionResultMapper(currentFoodDetectionListener, foodScanner, rawBitmap, image, foodRecognitionResultCollector, 1)
                // On any exception the OCR callback is called with empty results, so the task
                // still reports through the same path as a success.
                try {
                    val mediaImage = image.f0()
                    val inputImage = InputImage.fromMediaImage(mediaImage!!, imageInfo.c())
                    foodScanner.detectors().textRecognizer!!.recognize(
                        inputImage,
                        TaskListener(ocrCallback, 13),
                        TaskListener(ocrCallback, 14)
                    )
                } catch (e: Exception) {
                    e.message
                    ocrCallback.invoke(emptyResults)
                }
            }
        }
        // A single feature extractor serves both visual features and captions, so one increment
        // covers both.
        if (runVisualFeatureTask || runCaptionTask) {
            if (foodScanner.detectors().featureExtractor == null) {
                if (runVisualFeatureTask) {
                    foodRecognitionResultCollector?.onVisualFeatureResults(emptyResults, currentFoodDetectionListener)
                }
                if (runCaptionTask) {
                    foodRecognitionResultCollector?.onCaptionResult(null, currentFoodDetectionListener)
                }
            } else {
                activeRequests.incrementAndGet()
                val completionCallback = ResultHandlerLambda(runVisualFeatureTask, foodRecognitionResultCollector, currentFoodDetectionListener, foodScanner, image, rawBitmap)
                val callbackWrapper = VerifyOtpMultiCallback(foodRecognitionResultCollector, 8, currentFoodDetectionListener)
                try {
                    // The copy loop above left each buffer's position at its end after get();
                    // rewinding resets the positions to 0 before the InputImage is built.
                    val planes = image.C()
                    planes.forEach { plane ->
                        val buffer = plane.b()
                        buffer.rewind()
                    }
                    val mediaImage = image.f0()
                    val inputImage = InputImage.fromMediaImage(mediaImage!!, imageInfo.c())
                    foodScanner.analyzeVisualFeatures(inputImage, IgnoredStringConsumer.instance, completionCallback, runCaptionTask, callbackWrapper)
                } catch (e: IllegalStateException) {
                    e.message
                    completionCallback.invoke(emptyResults)
                }
            }
        }
        rawBitmap.apply {
            // This releases the guard. With barcode and OCR both launched, the count goes 1, 2, 3
            // and then drops to 2 here. It only reaches 0 here when no launched task is still
            // outstanding, and only then does this method recycle the bitmap and close the image.
            val remaining = activeRequests.decrementAndGet()
            if (remaining == 0) {
                rawBitmap.recycle()
                image.close()
            }
        }
    }

    // Bit set operations: bits 0..63 live here, higher bits in the chained instance held in payload.

    fun clearBit(index: Int) {
        // clearBit(70) clears position 6 of the chained instance; if there is no chain there is
        // nothing to clear.
        if (index >= 64) {
            (payload as FrameAnalyzer?)?.clearBit(index - 64)
        } else {
            bits = bits and (1L shl index).inv()
        }
    }

    /**
     * Counts the set positions below index across the chain; for bits=0b1011 and index 2, the mask
     * is 0b11 and the result is 2.
     */
    fun countBitsBelow(index: Int): Int {
        val p = payload as FrameAnalyzer?
        if (p == null) {
            return if (index >= 64) java.lang.Long.bitCount(bits)
            else java.lang.Long.bitCount(bits and ((1L shl index) - 1))
        }
        return if (index < 64) java.lang.Long.bitCount(bits and ((1L shl index) - 1))
        else java.lang.Long.bitCount(bits) + p.countBitsBelow(index - 64)
    }

    /**
     * Nested links are created as kind 2, so toString renders the whole chain.
     */
    fun ensureNested() {
        if ((payload as FrameAnalyzer?) == null) {
            payload = FrameAnalyzer(2)
        }
    }

    /**
     * Reading a position of 64 or more creates the chain as a side effect.
     */
    fun getBit(index: Int): Boolean {
        if (index >= 64) {
            ensureNested()
            return (payload as FrameAnalyzer).getBit(index - 64)
        }
        return (bits and (1L shl index)) != 0L
    }

    fun getFrameIntervalMillis(): Int {
        // Returns 700 when inactive. Otherwise the first active call records the start; an elapsed
        // time of 150_000 ms gives 2000, and anything past 300_000 ms gives 4000.
        if (!(payload as PollingState).isActive()) return 700
        val now = SystemClock.uptimeMillis()
        if (bits == -1L) bits = now
        val elapsed = now - bits
        return when {
            elapsed <= 120_000L -> 1000
            elapsed <= 300_000L -> 2000
            else -> 4000
        }
    }

    fun insertBit(index: Int, value: Boolean) {
        if (index >= 64) {
            ensureNested()
            (payload as FrameAnalyzer).insertBit(index - 64, value)
        } else {
            // the highest bit is shifted out and carried into the chained instance
            val carry = getBit(63)
            // For index 2 and bits=0b1101, lowerMask is 0b11 and the upper part 0b1100 shifts to
            // 0b11000, giving 0b11001 before position 2 is set or cleared.
            val lowerMask = (1L shl index) - 1
            bits = ((bits and lowerMask.inv()) shl 1) or (bits and lowerMask)
            if (value) setBit(index) else clearBit(index)
            // A chain is created only when a 1 is carried out; an existing chain always receives
            // the carry at position 0, so all of its positions shift too.
            if (carry || (payload as FrameAnalyzer?) != null) {
                ensureNested()
                (payload as FrameAnalyzer).insertBit(0, carry)
            }
        }
    }

    fun removeBit(index: Int): Boolean {
        if (index >= 64) {
            ensureNested()
            return (payload as FrameAnalyzer).removeBit(index - 64)
        }
        val mask = 1L shl index
        val wasSet = (bits and mask) != 0L
        val lowerMask = mask - 1
        val cleared = bits and mask.inv()
        // Positions above index move down one, and the cleared bit lands at index-1 as 0, so the
        // OR keeps the lower part. For bits=0b10110 and index 2, positions {1,2,4} become {1,3},
        // which is 0b1010.
        val shifted = (cleared and lowerMask) or java.lang.Long.rotateRight(cleared and lowerMask.inv(), 1)
        bits = shifted
        (payload as FrameAnalyzer?)?.let {
            // Position 63 is 0 after the rotation; it takes the chain's position 0, which is then
            // removed from the chain recursively.
            if (it.getBit(0)) setBit(63)
            it.removeBit(0)
        }
        return wasSet
    }

    /**
     * Kind 1 returns the polling start to unset; any other kind clears this word and every chained
     * word.
     */
    fun reset() {
        when (kind) {
            1 -> bits = -1L
            else -> {
                bits = 0L
                (payload as FrameAnalyzer?)?.reset()
            }
        }
    }

    fun setBit(index: Int) {
        if (index >= 64) {
            ensureNested()
            (payload as FrameAnalyzer).setBit(index - 64)
        } else {
            bits = bits or (1L shl index)
        }
    }

    override fun p(start: Long): Long {
        return (payload as ug.f_2).a.toLong()
    }

    override fun f(start: Long, end: Long): Long {
        return 0L
    }

    override fun b(start: Long): Long {
        // bits acts as an offset here: b subtracts it from the stored entry, while l adds it to
        // start before the lookup.
        return (payload as ug.f_2).e[start.toInt()] - bits
    }

    override fun g(start: Long, end: Long): Long {
        return -9223372036854775807L
    }

    override fun l(start: Long, end: Long): Long {
        val chunkIndex = payload as ug.f_2
        return h0_2.f(chunkIndex.e, start + bits, true).toLong()
    }

    override fun q(start: Long, end: Long): Long {
        return (payload as ug.f_2).a.toLong()
    }

    override fun d(period: Long, err: Long): Long {
        return (payload as ug.f_2).d[period.toInt()]
    }

    override fun h(start: Long): sh.j_2 {
        val index = start.toInt()
        val chunkIndex = payload as ug.f_2
        return sh.j_2(chunkIndex.c[index], chunkIndex.b[index].toLong(), null)
    }

    /**
     * Kind 7 writes to a RequestTracker and every other kind writes to a TaskTracker. The value
     * stored is bits as set at construction, not a time read when the failure happens.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            7 -> (payload as RequestTracker).failureTime.set(bits)
            else -> (payload as TaskTracker).failureTime.set(bits)
        }
    }

    override fun n(): Boolean {
        return true
    }

    override fun o(): Long {
        return 0L
    }

    override fun toString(): String {
        return when (kind) {
            // The chain prints first, then "xx", then this word in binary without leading zeros;
            // bits=5 with a chained 1 gives "1xx101".
            2 -> {
                val currentPayload = payload as FrameAnalyzer?
                if (currentPayload == null) java.lang.Long.toBinaryString(bits)
                else "${currentPayload}xx${java.lang.Long.toBinaryString(bits)}"
            }
            else -> super.toString()
        }
    }
}
