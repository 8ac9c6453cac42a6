/*
 * Builds an RxJava chain that produces a temperature result on the IO scheduler and delivers it on
 * the main thread. The chain passes through `ViewModelRx.track` with 18. On subscribe it runs
 * `UpdateFlightUiCallback` kind 7. Results go to `TemperatureResultHandler`, and errors go to
 * `UpdateFlightUiCallback` kind 8.
 */
package app.vitals

import app.rx.ViewModelRx
import kotlin.jvm.internal.Ref

/** Subscribes to the temperature stream; the view model keeps the resulting disposable. */
internal fun loadTemperature(viewModel: DashboardViewModel, type: Int) {
    // `EcgConverters` and `TemperatureResultHandler` share this one Ref, so a unit change made by
    // either is seen by the other.
    val unit = Ref.ObjectRef<String>()
    unit.element = "\u00b0F"
    val source = io.reactivex.rxjava3.core.Observable.fromCallable(EcgConverters(unit, type, 2))
    val scheduled = source.flatMap(RxCallbackAdapter(TemperatureResultMapper.INSTANCE, 0))
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    val tracked = ViewModelRx.track(
        viewModel,
        18,
        scheduled.doOnSubscribe(RxCallbackAdapter(UpdateFlightUiCallback(viewModel, 7), 1))
    )
    val disposable = tracked.subscribe(
        RxCallbackAdapter(TemperatureResultHandler(type, 4, viewModel, unit), 2),
        RxCallbackAdapter(UpdateFlightUiCallback(viewModel, 8), 3)
    )
    viewModel.disposables.add(disposable)
}
