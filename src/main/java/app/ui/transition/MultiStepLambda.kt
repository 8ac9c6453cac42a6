/*
 * Bundles many callback bodies into one Lambda whose four untyped fields are reinterpreted for
 * each switchId. The bodies cover frame handlers for an animatable and for scrolling, an
 * infinite-transition frame clock, text-input and saveable-state effects, and back-stack
 * insertion. They also cover alert and appointment requests, an encounter status callback, a
 * navigation transition spec and object-detection post-processing. The generic invoke casts p1 to
 * the type each branch expects and delegates shared bodies to the typed helpers. The secondary
 * constructors reorder their arguments into the field slots, so the field names don't describe
 * what is stored. Several branches write results into Ref holders shared with the creator, such as
 * the clamp flag AnimateSuspendLambda reads afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.transition

import actions.FinallyAction

import alerts.AllAlertsViewModel
import alerts.MyAlertsViewModel

import alertsui.FunctionBridge

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle

import androidschedulers.MainThreadScheduler

import animatedcontent.ContentTransitionScope
import animatedcontent.EnterSpec
import animatedcontent.ExitSpec
import animatedcontent.TransitionSpec

import api2.AlertApi

import appointmentdetail.AppointmentDetailLoader
import appointmentdetail.AppointmentStep
import appointmentdetail.FetchAppointment

import callbacks.AlertResponseHandler
import callbacks.AppointmentLoader
import callbacks.RxFunctionAdapter

import com.d2d.mobile.model.alert.AllAlertResponse
import com.d2d.mobile.model.alert.MyAlertResponse
import com.d2d.mobile.model.appointments.AppointmentService
import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator

import common.Guards

import concurrency.CoroutineHost

import config.NetworkModule

import detection.ObjectDetectionProcessor

import disposables.Disposables

import effects.DisposeAction

import encounter.EncounterController

import encounterui.EncounterStatusTask

import gestures.ScrollConsumer

import helpers.NumberParsing
import helpers.TextInputSupport

import java.util.ArrayList

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import logging.AppLog

import mappers.ResponseMappers

import navigation.BackStackEntry
import navigation.NavigationController
import navigation.NavigationDestination

import navtransitions.NavTransitionMaps

import network.ApiClient

import reactive.RxEmitter
import reactive.RxObservable

import reactiveemitters.RxEmitterImpl

import reactiveops.CallableObservable
import reactiveops.SubscribeHookObservable

import results.DetectedItem

import runtime.EffectDisposal
import runtime.EffectScope
import runtime.MutableObservableState
import runtime.NeverEqualMutationPolicy
import runtime.ObservableState
import runtime.ReferentialMutationPolicy
import runtime.StructuralMutationPolicy

import saveable.SaveableValueProvider
import saveable.StateRegistry

import schedulers.SchedulerPool

import snapshots.SnapshotState

import support.AnimationFunctions

import tasks.BackgroundTask

import textfield.DisposalCallback
import textfield.TextFieldSessionState

import textinput.EditableTextValue
import textinput.KeyboardImeOptions
import textinput.TextInputHost

import vision.Classification
import vision.Detection

// One class backs several unrelated lambdas; switchId selects which body runs.
class MultiStepLambda(val state: Any?, val callback: Any?, val holder: Any?, val extra: Any?, val switchId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * For id 11, state holds the navigator, callback the exit transition, holder the enter
     * transition and extra the visible-entries state, which is the order transitionSpec reads them
     * in.
     */
    constructor(navigator: AnimatedComposeNavigator, enterTransition: (Any?) -> Any?, exitTransition: (Any?) -> Any?, visibleEntries: MutableObservableState) : this(navigator, exitTransition, enterTransition, visibleEntries, 11)

    /**
     * For id 5, state holds the controller, callback the destination, holder the args and extra
     * the navigated flag.
     */
    constructor(navigated: Ref.BooleanRef, controller: NavigationController, destination: NavigationDestination, args: Bundle?) : this(controller, destination, args, navigated, 5)

    /**
     * For id 12, which is the default branch of invoke, state holds the processor, callback the
     * bitmap, holder the result callback and extra the optional matrix.
     */
    constructor(onResult: (Any?) -> Any?, processor: ObjectDetectionProcessor, bitmap: Bitmap, matrix: Matrix?) : this(processor, bitmap, onResult, matrix, 12)

    /**
     * Id 9 fetches all alerts for an AllAlertsViewModel; any other id (10) fetches the user's own
     * alerts for a MyAlertsViewModel. Both store the incoming list in the state ObjectRef and page
     * with the view model's pageIndex and pageSize. They return null when the service or the
     * response is null; otherwise they return the response mapped through an AlertResponseHandler
     * given the view model, the extra flag and the same list.
     */
    fun requestAlerts(alertResponseDb: List<*>): RxObservable<*>? {
        when (switchId) {
            9 -> {
                (state as Ref.ObjectRef<Any?>).element = alertResponseDb
                val client = NetworkModule.sharedClient
                val apiService = ApiClient.getRetrofit(false).create(AlertApi::class.java) as AlertApi?
                var observable: RxObservable<*>? = null
                if (apiService != null) {
                    // The callback slot carries the request key, which is passed as the first API
                    // argument.
                    val requestKey = callback as String?
                    val viewModel = holder as AllAlertsViewModel
                    val response: RxObservable<AllAlertResponse>? = apiService.getAllAlerts(requestKey, viewModel.pageIndex, viewModel.pageSize)
                    if (response != null) {
                        // Handler variant 5 and bridge 14 belong to the all-alerts response; the
                        // my-alerts branch uses 6 and 24.
                        val handler = AlertResponseHandler(5, viewModel, extra as Ref.BooleanRef, alertResponseDb)
                        observable = response.map(FunctionBridge(handler, 14))
                    }
                }
                return observable
            }
            else -> {
                (state as Ref.ObjectRef<Any?>).element = alertResponseDb
                val client = NetworkModule.sharedClient
                val apiService = ApiClient.getRetrofit(false).create(AlertApi::class.java) as AlertApi?
                var observable: RxObservable<*>? = null
                if (apiService != null) {
                    val requestKey = callback as String?
                    val viewModel = holder as MyAlertsViewModel
                    val response: RxObservable<MyAlertResponse>? = apiService.getMyAlerts(requestKey, viewModel.pageIndex, viewModel.pageSize)
                    if (response != null) {
                        val handler = AlertResponseHandler(6, viewModel, extra as Ref.BooleanRef, alertResponseDb)
                        observable = response.map(FunctionBridge(handler, 24))
                    }
                }
                return observable
            }
        }
    }

    /**
     * The zIndex is the current back stack size, so a stack of three entries gives 3f.
     */
    fun transitionSpec(scope: ContentTransitionScope): TransitionSpec {
        val zIndex = ((state as AnimatedComposeNavigator).state.backStack.value as List<*>).size.toFloat()
        val visibleEntries = extra as ObservableState
        val enterTransitions = NavTransitionMaps.enterTransitions
        val spec: TransitionSpec
        // The enter and exit lambdas run only while the outgoing entry is still visible; otherwise
        // both sides use none.
        if ((visibleEntries.value as List<*>).contains(scope.initialState)) {
            spec = TransitionSpec((holder as (Any?) -> Any?).invoke(scope) as EnterSpec, (callback as (Any?) -> Any?).invoke(scope) as ExitSpec, zIndex)
        } else {
            spec = TransitionSpec(EnterSpec.none, ExitSpec.none)
        }
        return spec
    }

    /**
     * Ids 6 and 7 both emit false on the emitter when the service has no input data. They then
     * load the appointment whose id is parsed from extra.
     */
    fun refreshAppointments(list: ArrayList<*>) {
        when (switchId) {
            6 -> {
                if ((state as AppointmentService).inputData.isEmpty()) {
                    val emitter = callback as RxEmitter
                    (emitter as RxEmitterImpl).emit(false)
                }
                val loader = holder as AppointmentLoader
                val id = NumberParsing.parseInt(extra as String?)
                // Id 6 loads on a new raw thread through BackgroundTask variant 1, with no
                // scheduler.
                Thread(BackgroundTask(loader, id, 1)).start()
            }
            else -> {
                if ((state as AppointmentService).inputData.isEmpty()) {
                    val emitter = callback as RxEmitter
                    (emitter as RxEmitterImpl).emit(false)
                }
                val detailLoader = holder as AppointmentDetailLoader
                val id = NumberParsing.parseInt(extra as String?)
                // Id 7 and any other id fetch on the io scheduler, map through the default mapper
                // and deliver on the main thread. They run AppointmentStep 0 on subscription and
                // FinallyAction 4 on termination, then subscribe with steps 1 and 2.
                val source = CallableObservable(FetchAppointment(id, 0))
                val scheduled = source.map(RxFunctionAdapter(ResponseMappers.defaultMapper, 26)).subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get())
                val tracked = SubscribeHookObservable(scheduled, RxFunctionAdapter(AppointmentStep(detailLoader, 0), 27)).doFinally(FinallyAction(4, detailLoader))
                tracked.subscribe(RxFunctionAdapter(AppointmentStep(detailLoader, 1), 28), RxFunctionAdapter(AppointmentStep(detailLoader, 2), 29))
            }
        }
    }

    /**
     * This is the per-frame callback given to animate. Id 0 drives an AnimatableValue; any other
     * id, such as 2, drives a scroll.
     */
    fun onAnimationFrame(scope: AnimationScopeState) {
        when (switchId) {
            0 -> {
                val animatable = state as AnimatableValue
                // The animatable's internal state is synced from the frame scope before clamping,
                // so the clamp sees the latest value.
                AnimationFunctions.updateState(scope, animatable.internalState)
                val updatedValue = AnimatableValue.clampToBounds(animatable, scope.value())
                // When clamping changed the value, it is written to both the animatable and the
                // end-state holder. The block still sees the animatable once, and the animation is
                // cancelled. The extra flag is set so the outcome reports BoundReached. Example:
                // bounds 0..100 and a frame value of 120 give 100, and the run stops at 100.
                if (updatedValue != scope.value()) {
                    animatable.internalState.valueState.value = updatedValue
                    (callback as AnimationStateHolder).valueState.value = updatedValue
                    (holder as ((Any?) -> Any?)?)?.invoke(animatable)
                    scope.cancelAnimation()
                    (extra as Ref.BooleanRef).element = true
                } else {
                    (holder as ((Any?) -> Any?)?)?.invoke(animatable)
                }
            }
            else -> {
                // State keeps the last applied value, so each frame scrolls by only the
                // difference. Example: last 40 and now 50 give a delta of 10. If scrollBy consumes
                // 4, the 6 left over exceeds 0.5 and the animation is cancelled.
                val playTime = (scope.value() as Number).toFloat()
                val lastValue = state as Ref.FloatRef
                val delta = playTime - lastValue.element
                val delta2 = (callback as ScrollConsumer).scrollBy(delta)
                lastValue.element = (scope.value() as Number).toFloat()
                (holder as Ref.FloatRef).element = (scope.converter.fromVector.invoke(scope.velocityVector) as Number).toFloat()
                if (Math.abs(delta - delta2) > 0.5f) {
                    scope.cancelAnimation()
                }
            }
        }
    }

    /**
     * These are the effect bodies for ids 3 and 4.
     */
    fun invoke(scope: EffectScope): EffectDisposal {
        when (switchId) {
            3 -> {
                // Id 3 restarts the text input session only when an input host exists and the
                // field has focus, and it stores the new session on the field state. The same
                // disposal callback is returned in every case.
                val inputHost = state as TextInputHost?
                if (inputHost != null) {
                    val fieldState = callback as TextFieldSessionState
                    if (fieldState.hasFocus()) {
                        fieldState.inputSession = TextInputSupport.restartInput(inputHost, holder as EditableTextValue, fieldState.processor, extra as KeyboardImeOptions, fieldState.onValueChange, fieldState.onImeAction)
                    }
                }
                return DisposalCallback(0)
            }
            else -> {
                // Id 4 and any other id register a provider of the current value under the key
                // held in callback. The provider is evaluated once first, and a non-null value the
                // registry can't save is rejected with an exception.
                val saverHolder = holder as ObservableState
                val valueHolder = extra as ObservableState
                val registry = state as StateRegistry
                val valueProvider = SaveableValueProvider(saverHolder, valueHolder, registry)
                val value = valueProvider.invoke()
                if (value != null && !registry.canBeSaved(value)) {
                    val message: String
                    if (value is SnapshotState) {
                        // A SnapshotState whose policy is none of the three built-in policies gets
                        // the custom-Saver message; with a built-in policy, the held value itself
                        // is the unsupported part.
                        message = if (value.policy() !== NeverEqualMutationPolicy.instance && value.policy() !== StructuralMutationPolicy.instance && value.policy() !== ReferentialMutationPolicy.instance)
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        else
                            "MutableState containing " + value.value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                    } else {
                        message = value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                    throw IllegalArgumentException(message)
                }
                // The registry entry is wrapped in DisposeAction variant 5 and returned as the
                // effect's disposal.
                val entry = registry.registerProvider(callback as String, valueProvider)
                return DisposeAction(5, entry)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        // This shared empty list is passed as the entries list for id 5 and as the result when no
        // detections arrive.
        val emptyEntries = emptyList<Any?>()
        when (switchId) {
            0 -> {
                onAnimationFrame(p1 as AnimationScopeState)
                return Unit
            }
            1 -> {
                // Id 1 is the frame clock for an infinite transition, and p1 is the frame time in
                // nanoseconds. A non-null tooling override in state replaces it as the end time,
                // but restarts still use the real frame time.
                val frameTimeNanos = (p1 as Number).toLong()
                val toolingOverride = (state as MutableObservableState).value as ObservableState?
                val endTime = if (toolingOverride != null) (toolingOverride.value as Number).toLong() else frameTimeNanos
                val transition = callback as InfiniteTransitionState
                val durationScale = holder as Ref.FloatRef
                val coroutineHost = extra as CoroutineHost
                val animations = transition.animations
                // The clock restarts on the first frame, when the start is still Long.MIN_VALUE,
                // or when the duration scale changed. Every child is then flagged to re-base its
                // offset.
                if (transition.startTimeNanos == Long.MIN_VALUE || durationScale.element != AnimationFunctions.durationScale(coroutineHost.coroutineContext)) {
                    transition.startTimeNanos = frameTimeNanos
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            (content[index] as InfiniteChildAnimation).startOnNextFrame = true
                        } while (++index < size)
                    }
                    durationScale.element = AnimationFunctions.durationScale(coroutineHost.coroutineContext)
                }
                val scale = durationScale.element
                if (scale == 0f) {
                    // Zero duration scale: jump every child straight to its target.
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            val child = content[index] as InfiniteChildAnimation
                            child.valueState.value = child.animation.targetValue
                            child.startOnNextFrame = true
                        } while (++index < size)
                    }
                } else {
                    // Play time is stretched by the duration scale. Example: a start of
                    // 1_000_000_000, an end of 1_500_000_000 and a scale of 2 give 250_000_000 ns.
                    val nextPlayTimeNanos = ((endTime - transition.startTimeNanos) / scale).toLong()
                    var allFinished = true
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            val child = content[index] as InfiniteChildAnimation
                            if (!child.isFinished) {
                                child.transition.refreshChildNeeded.value = false

                                // A child flagged to start takes the current play time as its
                                // offset, so its own play time is 0 on this frame.
                                if (child.startOnNextFrame) {
                                    child.startOnNextFrame = false
                                    child.playTimeNanosOffset = nextPlayTimeNanos
                                }

                                val playTimeNanos = nextPlayTimeNanos - child.playTimeNanosOffset

                                child.valueState.value = child.animation.valueAtNanos(playTimeNanos)
                                child.isFinished = child.animation.isFinishedAtNanos(playTimeNanos)
                            }
                            if (!child.isFinished) {
                                allFinished = false
                            }
                        } while (++index < size)
                    }
                    // Running stays true while any child is unfinished. An empty list leaves
                    // allFinished true, so running becomes false.
                    transition.runningState.value = !allFinished
                }
                return Unit
            }
            2 -> {
                onAnimationFrame(p1 as AnimationScopeState)
                return Unit
            }
            3 -> return invoke(p1 as EffectScope)
            4 -> return invoke(p1 as EffectScope)
            // The navigated flag is set before the entry is added with the held destination, the
            // args and an empty list.
            5 -> {
                val entry = p1 as BackStackEntry
                (extra as Ref.BooleanRef).element = true
                (state as NavigationController).addEntryToBackStack(callback as NavigationDestination, holder as Bundle?, entry, emptyEntries)
                return Unit
            }
            6 -> {
                refreshAppointments(p1 as ArrayList<*>)
                return Unit
            }
            7 -> {
                refreshAppointments(p1 as ArrayList<*>)
                return Unit
            }
            // Id 8 posts an EncounterStatusTask to the activity's UI thread and only logs failures
            // to post. Afterwards it disposes the controller's status subscription when one
            // exists, whether or not posting succeeded.
            8 -> {
                val response = p1 as CheckEncounterStatusResponse
                try {
                    (state as Context as Activity).runOnUiThread(EncounterStatusTask(response, callback as EncounterController?, state as Context, holder as String?, extra as String?, 1))
                } catch (e: Exception) {
                    AppLog.error("checkEncounterStatus error: ", e, false)
                }
                val disposable = (callback as EncounterController).statusDisposable
                if (disposable != null) {
                    Disposables.dispose(disposable)
                }
                return Unit
            }
            // Ids 9 and 10 return the observable from requestAlerts, and id 11 returns a
            // TransitionSpec.
            9 -> return requestAlerts(p1 as List<*>)
            10 -> return requestAlerts(p1 as List<*>)
            11 -> return transitionSpec(p1 as ContentTransitionScope)
        }
        // The default branch (id 12) turns detections into classified crops and passes the list to
        // the holder callback. Empty input reports the empty list without touching the processor
        // or the bitmap.
        val detections = p1 as List<*>
        if (detections.isEmpty()) {
            (holder as (Any?) -> Any?).invoke(emptyEntries)
        } else {
            val processor = state as ObjectDetectionProcessor
            // Guards.check is applied to the processor's pending frame value before any cropping.
            Guards.check(processor.pendingFrame.get())
            val detectedItems = ArrayList<Any?>(detections.size)
            val bitmap = callback as Bitmap
            val bitmapMatrix = extra as Matrix?
            val iterator = detections.iterator()
            while (iterator.hasNext()) {
                val face = iterator.next() as Detection
                val rect = face.boundingBox
                val width = bitmap.width
                val height = bitmap.height
                // Widen the detected box by 15% on each side, clamped to the bitmap.
                val wLeft = Math.max(0.0, rect.left * 0.85).toFloat()
                val hTop: Float = Math.max(0.0, rect.top * 0.85).toFloat()
                // The coordinates are scaled, not offset. Example: left 100 and right 200 on a
                // bitmap 220 wide become 85 and 230, and 230 is clamped to 220.
                val wRight = Math.min(width.toDouble(), rect.right * 1.15).toFloat()
                val hBottom = Math.min(height.toDouble(), rect.bottom * 1.15).toFloat()

                // The bounds are truncated to ints, and the crop uses this rect's width and
                // height.
                val ofBitMap = Rect(wLeft.toInt(), hTop.toInt(), wRight.toInt(), hBottom.toInt())
                val cropped = Bitmap.createBitmap(bitmap, ofBitMap.left, ofBitMap.top, ofBitMap.width(), ofBitMap.height())
                // Every crop is resized to 260 by 260 before classification.
                var resized = Bitmap.createScaledBitmap(cropped, 260, 260, true)
                // Rotation by the camera's degrees, or 0 when they are unknown, is applied only
                // when no matrix was supplied.
                if (bitmapMatrix == null) {
                    val matrix = Matrix()
                    val rotation = processor.camera.rotationDegrees()
                    matrix.postRotate(if (rotation == null) 0.0f else rotation.toFloat())
                    val rotatedBitmap = Bitmap.createBitmap(resized, 0, 0, resized.width, resized.height, matrix, false)
                    resized = rotatedBitmap
                }
                // The classifier must already be loaded; a null classifier throws here.
                val classifier = processor.models().classifier!!
                val format = classifier.classify(resized) as Classification

                // Crops whose label equals this constant are dropped. Every other crop becomes a
                // DetectedItem holding the classification and the resized bitmap.
                if (format.label != "BKG0001") {
                    val rectForDisplay = face.boundingBox
                    detectedItems.add(
                        DetectedItem(
                            Detection(format.label, format.score, rectForDisplay), face,
                            format, format, resized
                        )
                    )
                }
            }
            (holder as (Any?) -> Any?).invoke(detectedItems)
        }
        return Unit
    }
}
