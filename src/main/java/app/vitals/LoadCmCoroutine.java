package app.vitals;

import app.health.rx.DataResponseHandler;
import app.ui.appointments.VitalDataLoader;
import app.callbacks3.StringUtils;

/**
 * One-shot coroutine body that starts the body-size ("cm") readings request for one sensor and
 * registers the subscription.
 */
public final class LoadCmCoroutine extends ns.h_2 implements ts.d_2 {
    public final int sensorId;
    public final DashboardViewModel viewModel;

    public LoadCmCoroutine(DashboardViewModel viewModel, int sensorId, ls.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sensorId = sensorId;
    }

    @Override
    public final ls.d_2 create(Object obj, ls.d_2 continuation) {
        return new LoadCmCoroutine(this.viewModel, this.sensorId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away and returns Unit, so it never actually suspends.
        LoadCmCoroutine coroutine = (LoadCmCoroutine) create((et.a0_2) obj, (ls.d_2) obj2);
        hs.z_2 unit = hs.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ms.a_2 suspended = ms.a_2.COROUTINE_SUSPENDED;
        ak.z8_2.f(result);
        int kind;
        // Loader variant 9 is the cm query; the BPM coroutine uses 8 with the same sensor id.
        VitalDataLoader loader = new VitalDataLoader(kind = this.sensorId, 9);
        qq.m_2 source = new cr.y_2(loader);
        DataResponseHandler handler = DataResponseHandler.vitalsHandler;
        // Uses vitalsHandler for errors, where the BPM path uses errorHandler.
        cr.d0_2 request = source.f(new Function1Adapter(handler, 2)).t(lr.e_2.c).n(rq.c_2.a());
        DashboardViewModel model;
        DispatchLambda startAction = new DispatchLambda(model = this.viewModel, 18);
        Function1Adapter startConsumer = new Function1Adapter(startAction, 3);
        // Tracking id 11 differs from BPM's 10, so the view model can tell the two requests apart.
        qq.m_2 tracked = StringUtils.toObservable(model, 11, new cr.t_2(request, startConsumer));
        VitalsListUpdater updater = new VitalsListUpdater(kind, model, "cm", 7);
        Function1Adapter onSuccess = new Function1Adapter(updater, 4);
        DispatchLambda errorAction = new DispatchLambda(model, 19);
        sq.c_2 disposable = tracked.p(onSuccess, new Function1Adapter(errorAction, 5));
        model.getClass();
        // Registering the subscription with the view model ties it to the model's lifetime, so it
        // is cancelled when the model is cleared.
        model.disposables.a(disposable);
        return hs.z_2.a;
    }
}
