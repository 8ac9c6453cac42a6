package app.food

import android.graphics.Bitmap
import callbacks.DetectionCallback
import candidates.FoodCandidate
import food.ui.TaggedValue
import recognition.BarcodeCandidate
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * What the single-picture detection found: the detected food (object detection and
 * classification), the barcodes, the packaged food read from the picture, and the picture itself.
 */
data class DetectionResults(
    val foodCandidates: List<FoodCandidate>,
    val barcodeCandidates: List<BarcodeCandidate>,
    val packagedFoodCandidates: List<*>,
    val bitmap: Bitmap,
)

/**
 * Collects the single-picture detection's steps. It starts at the number of enabled steps; each
 * step reports exactly once (empty when its model is missing or it failed), and the last to
 * report posts the results, on the executor, to the completion callback held in the reference
 * (a TaggedValue whose value is the callback, or the callback itself).
 */
class DetectionResultsAggregator(
    val bitmap: Bitmap,
    count: Int,
    private val executor: Executor,
    private val callbackRef: AtomicReference<Any?>,
) : DetectionCallback {
    private val pending = AtomicInteger(count)
    @Volatile private var foodCandidates: List<FoodCandidate> = emptyList()
    @Volatile private var barcodeCandidates: List<BarcodeCandidate> = emptyList()
    @Volatile private var packagedFoodCandidates: List<*> = emptyList<Any>()

    override fun onFoodCandidates(candidates: List<FoodCandidate>?, listener: Any?) {
        foodCandidates = candidates ?: emptyList()
        arrived()
    }

    override fun onBarcodeCandidates(candidates: List<BarcodeCandidate>?, listener: Any?) {
        barcodeCandidates = candidates ?: emptyList()
        arrived()
    }

    override fun onPackagedFoodCandidates(candidates: List<*>?, listener: Any?) {
        packagedFoodCandidates = candidates ?: emptyList<Any>()
        arrived()
    }

    /* The steps' reports under the names the detection uses when a step has no model. */
    @Suppress("UNCHECKED_CAST")
    fun onBarcodeResult(results: List<*>?, listener: Any?) = onFoodCandidates(results as List<FoodCandidate>?, listener)

    @Suppress("UNCHECKED_CAST")
    fun onJalbevanResult(results: List<*>?, listener: Any?) = onBarcodeCandidates(results as List<BarcodeCandidate>?, listener)

    fun onIngredientsResult(results: List<*>?, listener: Any?) = onPackagedFoodCandidates(results, listener)

    private fun arrived() {
        if (pending.decrementAndGet() != 0) return
        val results = DetectionResults(foodCandidates, barcodeCandidates, packagedFoodCandidates, bitmap)
        executor.execute {
            val holder = callbackRef.get()
            @Suppress("UNCHECKED_CAST")
            val callback = (if (holder is TaggedValue) holder.value else holder) as ((Any?) -> Any?)?
            callback?.invoke(results)
        }
    }
}
