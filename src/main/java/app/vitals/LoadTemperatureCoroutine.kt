package app.vitals

import app.rx.ViewModelRx
import kotlin.jvm.internal.Ref

/** Subscribes to the temperature stream; the view model keeps the resulting disposable. */
internal fun loadTemperature(viewModel: DashboardViewModel, type: Int) {
    // Holds the unit shared by the converter and the result handler, starting as degrees
    // Fahrenheit.
    val unit = Ref.ObjectRef<String>()
    unit.element = "\u00b0F"
    val source = cr.y_2(EcgConverters(unit, type, 2))
    val scheduled = source.f(RxCallbackAdapter(TemperatureResultMapper.INSTANCE, 0))
        .t(lr.e_2.c)
        .n(rq.c_2.a())
    val tracked = ViewModelRx.track(
        viewModel,
        18,
        cr.t_2(scheduled, RxCallbackAdapter(UpdateFlightUiCallback(viewModel, 7), 1))
    )
    val disposable = tracked.p(
        RxCallbackAdapter(TemperatureResultHandler(type, 4, viewModel, unit), 2),
        RxCallbackAdapter(UpdateFlightUiCallback(viewModel, 8), 3)
    )
    // Added to the view model's container so the subscription can be released along with the view
    // model.
    viewModel.disposables.a(disposable)
}
