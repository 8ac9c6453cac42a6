/*
 * Forwards one kind of detection result to a callback together with a fixed state value. The
 * selector chooses food candidates (0), barcodes (1) or packaged-food results (any other value).
 */
package app.food

import android.graphics.RectF
import callbacks.DetectionCallback
import candidates.FoodCandidate
import recognition.BarcodeCandidate
import scan.BarcodeResult
import food.ui.TaggedValue
import kotlin.jvm.internal.Lambda

internal class ResultsDispatcher(private val detectionCallback: DetectionCallback, private val state: TaggedValue, private val selector: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> detectionCallback.onFoodCandidates((p1 as List<FoodCandidate>), state)
            1 -> {
                // Unlike in DetectionResultMapper, boxes are copied as pixel coordinates without
                // scaling, and barcodes with no box are dropped.
                val detectionResults = (p1 as List<BarcodeResult>).filter { it.boundingBox != null }.map { BarcodeCandidate(it.value, RectF(it.boundingBox!!)) }
                detectionCallback.onBarcodeCandidates(detectionResults, state)
            }
            else -> detectionCallback.onPackagedFoodCandidates((p1 as List<*>), state)
        }
    }

    /**
     * Calling ResultsDispatcher with these four arguments builds a DetectionResultsAggregator, not
     * a dispatcher.
     */
    companion object {
        /** The single-picture detection's collector of these results, by the name it builds it with. */
        operator fun invoke(bitmap: android.graphics.Bitmap, count: Int, executor: java.util.concurrent.Executor, callbackRef: java.util.concurrent.atomic.AtomicReference<Any?>) =
            DetectionResultsAggregator(bitmap, count, executor, callbackRef)
    }
}
