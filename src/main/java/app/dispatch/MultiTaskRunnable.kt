/*
 * Bundles thirteen unrelated small jobs into one Runnable. The run method picks a job by id and
 * casts the four untyped fields to the types that job needs. The jobs are: releasing a camera
 * session, forwarding camera2 capture callbacks, cleaning up a texture surface, pushing a JSON
 * payload, updating monitoring and waiting-room UI, storing food rows and reporting through an
 * RxJava SingleEmitter, scheduling an event against a backend registry, writing a report, drawing
 * a view for a screenshot, and, by default, fanning a bitmap out to the food detectors. Callers
 * must put objects in the exact slots each id expects, or the casts fail with ClassCastException.
 */
package app.dispatch

import ai.jalbevan.passiosdk.core.utils.ImageUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.g0_2
import androidx.fragment.app.c0_2
import backends.TransportBackend
import capture.CaptureCallbackWrapper
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.rpm.RpmStatus
import com.d2d.mobile.model.food_diary.SelectedFood
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment
import com.google.mlkit.vision.common.InputImage
import app.common.AppUtils
import app.common.MonitoringFragment
import config.DetectionConfig
import food.ui.TaggedValue
import io.reactivex.rxjava3.core.SingleEmitter as EmitterImpl
import executors.ExecutorHelpers
import futures.ListTask
import helpers.BitmapHelpers
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import listeners.FoodRecognitionListener
import app.logging.Logger2 as GlobalLog
import messaging.JsonSender
import messaging.PayloadHolder
import org.json.JSONArray
import outcome.EmptyResults
import persistence.SchedulerExecutor
import preview.ResultHolder
import preview.TextureViewImpl
import io.reactivex.rxjava3.core.SingleEmitter as Emitter
import reporting.ReportConfig
import reporting.ReportFrame
import reporting.ReportView
import reporting.ReportWriter
import app.food.ResultsDispatcher
import scanner.DetectionCallback
import app.food.FoodScanner
import app.food.NoOpResultConsumer
import app.food.NoOpStringConsumer
import scheduling.EventScheduler
import com.d2d.mobile.database.AppDatabase
import app.logging.Logger2 as Log
import tasks.BaseTask
import transport.BackendRequest
import transport.EventInternal
import uploader.DecoratingBackend
import wrappers.ResultCallbackWrapper

/**
 * [Runnable] holding references to four objects. Which task [run] performs with them,
 * and how each object is used, depends on the value of the ID.
 */
class MultiTaskRunnable(
    val one: Any?,
    val two: Any?,
    val three: Any?,
    val four: Any?,
    val id: Int
) : Runnable {
    /**
     * Several casts target generic types such as Ref.ObjectRef<ArrayList<...>>,
     * List<SelectedFood>, Function1 and EmitterImpl<Any?>. Their type arguments are erased, so
     * only the outer class is checked when the cast runs. The annotation silences the resulting
     * warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any id outside 0..11 falls through to the else branch, which runs food detection.
        when (id) {
            0 -> {
                val thiz = one as CameraImplementation
                val key = two as Pending
                val captureBundle = three as g0_2
                val callback = four as Runnable
                // The key is dropped from releasedSessions before releaseSession is asked for the
                // release task for that same key.
                thiz.releasedSessions.remove(key)
                val releaseFuture = thiz.releaseSession(key)
                captureBundle.a()
                // The release task and the task returned by captureBundle.d() are joined in one
                // ListTask. The callback is attached to that ListTask with the direct executor.
                val callbacks: MutableList<BaseTask?> = ArrayList()
                callbacks.add(releaseFuture)
                callbacks.add(captureBundle.d())
                ListTask(callbacks, false, ExecutorHelpers.directExecutor())
                    .addListener(callback, ExecutorHelpers.directExecutor())
            }
            // Ids 1, 2 and 3 each hand their arguments unchanged to the wrapped camera2 callback.
            // They differ only in which result object is passed: partial, total or failure.
            1 -> {
                val thiz = one as CaptureCallbackWrapper
                val session = two as CameraCaptureSession
                val request = three as CaptureRequest
                val partialResult = four as CaptureResult
                thiz.callback.onCaptureProgressed(session, request, partialResult)
            }
            2 -> {
                val thiz = one as CaptureCallbackWrapper
                val session = two as CameraCaptureSession
                val request = three as CaptureRequest
                val result = four as TotalCaptureResult
                thiz.callback.onCaptureCompleted(session, request, result)
            }
            3 -> {
                val thiz = one as CaptureCallbackWrapper
                val session = two as CameraCaptureSession
                val request = three as CaptureRequest
                val result = four as CaptureFailure
                thiz.callback.onCaptureFailed(session, request, result)
            }
            4 -> {
                val thiz = one as TextureViewImpl
                val surface = two as Surface
                val surfaceRef = three as BaseTask?
                val surfaceRequest = four
                Log.debug("TextureViewImpl")
                // The not-in-use listener is called at most once per registration because it is
                // cleared straight after being notified.
                if (thiz.surfaceNotInUseListener != null) {
                    thiz.surfaceNotInUseListener!!.onSurfaceNotInUse()
                    thiz.surfaceNotInUseListener = null
                }
                surface.release()
                // Identity checks mean a field is cleared only if it still holds the very future
                // or request captured when this job was built. A newer one set in the meantime is
                // left in place.
                if (thiz.surfaceReleaseFuture === surfaceRef) {
                    thiz.surfaceReleaseFuture = null
                }
                if (thiz.surfaceRequest === surfaceRequest) {
                    thiz.surfaceRequest = null
                }
            }
            5 -> {
                val thiz = one as JsonSender
                val ctx = two as Context
                val payload = three as PayloadHolder
                val obj = four as JSONArray
                // The payload is pushed with null as the fourth argument.
                thiz.sender.pushPayload(ctx, payload, obj, null)
            }
            6 -> {
                val rpmStatus = one as RpmStatus
                val patientId = two as String
                val view = four as View
                // Comparing with != false lets both a null and a true state through. Only an
                // explicit false skips the update.
                if (AppGlobals.stateLiveData.value != false) {
                    // The status is applied only when it belongs to the same patient id this job
                    // was created for.
                    if (rpmStatus.patientId == patientId) {
                        MonitoringFragment.enableDisableMonitoring(
                            view,
                            rpmStatus.rpmStatus
                        )
                    }
                }
            }
            7 -> {
                val asapWaitingRooms = one as Ref.ObjectRef<ArrayList<EncountersItem?>?>
                val waitingRoomAppointment = two as Ref.ObjectRef<ArrayList<EncountersItem?>?>
                val thiz = three as WaitingFragment
                val activity = four as c0_2
                // When both lists are null or empty, nothing is added and selectedIndex,
                // asapEndIndex, count and total keep their old values.
                if (asapWaitingRooms.element.isNullOrEmpty() && waitingRoomAppointment.element.isNullOrEmpty()) {
                } else {
                    thiz.selectedIndex = 0
                    val asapEncounter = EncountersItem()
                    asapEncounter.isHeader = true
                    asapEncounter.headerTitle = AppUtils.getLabel(activity, "waiting_asap")
                    // The ASAP section always adds its header item. When there are no ASAP
                    // encounters, that header also carries the empty-view title and stands in for
                    // the rows.
                    if (!asapWaitingRooms.element.isNullOrEmpty()) {
                        thiz.items.add(asapEncounter)
                        thiz.items.addAll(asapWaitingRooms.element!!)
                    } else {
                        asapEncounter.isShowEmptyView = true
                        asapEncounter.emptyViewTitle =
                            AppUtils.getLabel(activity, "no_waiting_asap_record")
                        thiz.items.add(asapEncounter)
                    }
                    // asapEndIndex is the index of the last ASAP row. For example, with items
                    // starting empty and 3 ASAP encounters, the header is at 0, the rows are at 1
                    // to 3, asapEndIndex is 3 and count is 4.
                    thiz.asapEndIndex = thiz.items.lastIndex
                    thiz.count = thiz.asapEndIndex + 1
                    val bookedEncounter = EncountersItem()
                    bookedEncounter.isHeader = true
                    bookedEncounter.headerTitle = AppUtils.getLabel(activity, "waiting_appointments")
                    if (!waitingRoomAppointment.element.isNullOrEmpty()) {
                        thiz.items.add(bookedEncounter)
                        thiz.items.addAll(waitingRoomAppointment.element!!)
                    } else {
                        bookedEncounter.isShowEmptyView = true
                        bookedEncounter.emptyViewTitle =
                            AppUtils.getLabel(activity, "no_waiting_appointments_record")
                        thiz.items.add(bookedEncounter)
                    }
                    // total holds the last index, not the size. Continuing the example with 2
                    // appointments, the booked header lands at 4, the rows at 5 and 6, and total
                    // becomes 6.
                    thiz.total = thiz.items.lastIndex
                }
            }
            8 -> {
                val displayTime = one as String
                val patientId = two as String
                val arraylist = three as List<*>
                val emitter = four as Emitter<*>
                try {
                    // Rows matching displayTime and patientId are updated before the new list is
                    // inserted. On success, the emitter receives the same list that was inserted.
                    AppDatabase.getInstance().jalbevanFoodDao()
                        .updateByKeys(displayTime, patientId)
                    AppDatabase.getInstance().jalbevanFoodDao()
                        .insertAll(arraylist as List<SelectedFood>)
                    (emitter as EmitterImpl<Any?>).onSuccess(arraylist)
                } catch (e: Exception) {
                    (emitter as EmitterImpl<Any?>).onError(e)
                    // An exception from either DAO call is first sent to the emitter as an error,
                    // then logged twice.
                    GlobalLog.log("storeJalbevanData error: $e", false)
                    AppUtils.logException(e)
                }
            }
            9 -> {
                val thiz = one as EventScheduler
                val metadata = two as BackendRequest
                val event = four as EventInternal
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the name carried in the request. When none is
                    // registered under that name, a warning is logged and nothing is scheduled.
                    val transportBackend: TransportBackend? = thiz.backendRegistry.get(metadata.backendName)
                    if (transportBackend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            metadata.backendName
                        )
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // The registered backend is cast to DecoratingBackend and the guard to
                        // SchedulerExecutor. The decorated event is then handed, inside the
                        // guard's critical section, to a ResultHolder with job id 13.
                        val decoratedEvent = (transportBackend as DecoratingBackend).decorate(event)
                        (thiz.guard as SchedulerExecutor).runCriticalSection(
                            ResultHolder(
                                13,
                                thiz,
                                metadata,
                                decoratedEvent
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Every exception here, including a failed cast, ends as a warning log line.
                    // Nothing is rethrown to the caller.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            10 -> {
                val action0 = one as ReportFrame
                val _this = two as ReportWriter
                val context = three as ReportConfig
                val remoteViews = four as ReportView
                // Only the entry of the frame is written, together with the config and the view.
                _this.write(action0.entry, context, remoteViews)
            }
            11 -> {
                val viewRef = one as View
                val screenshot = two as Canvas
                val viewDrawAsyncLatch = three as CountDownLatch
                val logger = four as ILogger?
                try {
                    // The latch is counted down only after a successful draw. If draw throws, this
                    // job logs the error and never releases a thread waiting on the latch.
                    viewRef.draw(screenshot)
                    viewDrawAsyncLatch.countDown()
                } catch (t: Throwable) {
                    logger!!.log(
                        SentryLevel.ERROR,
                        "Taking screenshot failed (view.draw).",
                        t
                    )
                }
            }
            else -> {
                val bitmap = one as Bitmap
                val config = two as DetectionConfig?
                val fs = three as FoodScanner
                val onDetectionCompleted = four as Function1<Any?, Unit>

                // A transform matrix is built from the bitmap's width and height and the constants
                // 360, 360 and 0. Its inverse is computed next, and both are passed to barcode
                // detection.
                val createTransformMatrix: Matrix = ImageUtils.a(
                    bitmap.width, bitmap.height, 360,
                    360, 0
                )
                val inverse = Matrix()
                createTransformMatrix.invert(inverse)
                // Without a config only barcode detection runs.
                val barcode = if (config == null) true else config.barcodeEnabled
                val jalbevanId = if (config == null) false else config.jalbevanIdEnabled
                val ingredients = if (config == null) false else config.ingredientsEnabled
                // count is the number of enabled detectors, and the dispatcher is built with that
                // number. For example, barcode plus ingredients gives 2. With no config, only
                // barcode is enabled and count is 1.
                val count = (if (barcode) 1 else 0) + (if (jalbevanId) 1 else 0) +
                        (if (ingredients) 1 else 0)
                // The same tagged wrapper sits in the AtomicReference given to the dispatcher and
                // is also passed along with every result.
                val callbackWrapper = TaggedValue(
                    1,
                    onDetectionCompleted
                )
                val consumerWrapper =
                    AtomicReference<Any?>(callbackWrapper)
                // When lowConfidence returns null, the bitmap is prepared with a threshold of 0.
                val lowConfidence = fs.settings.lowConfidence()
                val resultsAggregator = ResultsDispatcher(
                    BitmapHelpers.prepareBitmap(
                        bitmap,
                        lowConfidence?.toFloat() ?: 0f
                    ),
                    count,
                    fs.handler,
                    consumerWrapper
                )
                val emptyResults = EmptyResults.INSTANCE
                if (barcode) {
                    // Barcode detection needs both the detector and the decoder. If either is
                    // missing, an empty result is reported straight away, so that detector still
                    // delivers a result for count to track.
                    if (fs.models().barcodeDetector == null || fs.models().barcodeDecoder == null) {
                        resultsAggregator.onBarcodeResult(emptyResults, callbackWrapper)
                    } else {
                        (fs.detectBarcodes(
                            bitmap,
                            createTransformMatrix,
                            inverse,
                            ResultCallbackWrapper(
                                DetectionCallback(
                                    resultsAggregator,
                                    callbackWrapper,
                                    0
                                ), fs, bitmap, createTransformMatrix
                            )
                        ))
                    }
                }
                if (jalbevanId) {
                    // Each detector reports to the dispatcher in one of three ways. It reports
                    // straight away when its model is missing, through its DetectionCallback when
                    // the model runs, or from the catch block when building the image or starting
                    // recognition throws IllegalStateException. The callbacks are tagged 0 for
                    // barcode, 1 here and 2 for ingredients.
                    if (fs.models().jalbevanRecognizer == null) {
                        resultsAggregator.onJalbevanResult(emptyResults, callbackWrapper)
                    } else {
                        val callback =
                            DetectionCallback(
                                resultsAggregator,
                                callbackWrapper, 1
                            )
                        try {
                            val image = InputImage.fromBitmap(bitmap, 0)
                            // Both listeners wrap the same callback and differ only in their tags,
                            // 13 and 14.
                            fs.models().jalbevanRecognizer!!
                                .process(
                                    image,
                                    FoodRecognitionListener(
                                        callback, 13
                                    ),
                                    FoodRecognitionListener(
                                        callback, 14
                                    )
                                )
                        } catch (e: IllegalStateException) {
                            e.message
                            // Reporting empty results on failure still gives the dispatcher a
                            // result for this detector.
                            callback
                                .invoke(emptyResults)
                        }
                    }
                }
                if (ingredients) {
                    if (fs.models().ingredientRecognizer == null) {
                        // A missing ingredient recognizer reports null, not the shared empty
                        // results used by the other two detectors.
                        resultsAggregator.onIngredientsResult(null, callbackWrapper)
                    } else {
                        // Only the detection callback carries a result back here. The string and
                        // result consumers passed to recognize are the no-op objects.
                        val stringConsumer =
                            NoOpStringConsumer
                        val callback =
                            DetectionCallback(
                                resultsAggregator,
                                callbackWrapper, 2
                            )
                        val resultConsumer =
                            NoOpResultConsumer
                        try {
                            val image = InputImage.fromBitmap(bitmap, 0)
                            fs.recognize(
                                image,
                                stringConsumer,
                                callback,
                                false,
                                resultConsumer
                            )
                        } catch (e: IllegalStateException) {
                            e.message
                            // As with the other recognizer, a failure to start recognition is
                            // turned into empty results for this detector.
                            callback.invoke(emptyResults)
                        }
                    }
                }
            }
        }
    }
}
