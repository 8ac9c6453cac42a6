package app.vitals

import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import io.reactivex.rxjava3.core.Observable
import login.VitalsViewModel

/** The reading's upload (VitalsViewModel.createVitalsObservable), called through the screen's view model. */
fun VitalsViewModel.createVitalsObservable(request: LogDailyVitalDetailRequest): Observable<Any?> =
    VitalsViewModel.createVitalsObservable(request) as Observable<Any?>
