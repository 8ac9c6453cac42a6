package app.vitals

import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import io.reactivex.rxjava3.core.Observable
import login.VitalsViewModel

/** The reading's upload (VitalsViewModel.createVitalsObservable), called through the screen's view model. */
fun VitalsViewModel.createVitalsObservable(request: LogDailyVitalDetailRequest): Observable<Any> =
    VitalsViewModel.createVitalsObservable(request) as Observable<Any>

/**
 * The upload's subscription with the screen's merged consumers: EventConsumer is a raw rx
 * Consumer, so it is passed on as the value and error consumer it is (success, failure), then the
 * completion action.
 */
@Suppress("UNCHECKED_CAST")
fun Observable<Any>.subscribe(onNext: app.health.rx.EventConsumer, onError: app.health.rx.EventConsumer, onComplete: io.reactivex.rxjava3.functions.Action): io.reactivex.rxjava3.disposables.Disposable =
    subscribe(onNext as io.reactivex.rxjava3.functions.Consumer<in Any>, onError as io.reactivex.rxjava3.functions.Consumer<in Throwable>, onComplete)
