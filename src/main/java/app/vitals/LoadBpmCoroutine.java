package app.vitals;

import app.health.rx.DataResponseHandler;
import app.ui.appointments.VitalDataLoader;
import app.callbacks3.StringUtils;

/**
 * One-shot coroutine body that starts the BPM readings request for one sensor and registers the
 * subscription with the view model.
 */
public final class LoadBpmCoroutine extends ns.h_2 implements ts.d_2 {
    public final int sensorId;
    public final DashboardViewModel viewModel;

    public LoadBpmCoroutine(DashboardViewModel viewModel, int sensorId, ls.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sensorId = sensorId;
    }

    @Override
    public final ls.d_2 create(Object obj, ls.d_2 continuation) {
        return new LoadBpmCoroutine(this.viewModel, this.sensorId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away and returns Unit, so the caller never sees a suspended result.
        LoadBpmCoroutine coroutine = (LoadBpmCoroutine) create((et.a0_2) obj, (ls.d_2) obj2);
        hs.z_2 unit = hs.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ms.a_2 suspended = ms.a_2.COROUTINE_SUSPENDED;
        ak.z8_2.f(result);
        int kind;
        // Loader variant 8 is the BPM query; the LoadCm coroutine uses variant 9 for the same
        // sensor id.
        VitalDataLoader loader = new VitalDataLoader(kind = this.sensorId, 8);
        qq.m_2 source = new cr.y_2(loader);
        DataResponseHandler handler = DataResponseHandler.errorHandler;
        // Errors pass through errorHandler first, then the work is subscribed on one scheduler and
        // observed on another, as chained here.
        cr.d0_2 request = source.f(new ForwardingConsumer(handler, 28)).t(lr.e_2.c).n(rq.c_2.a());
        DashboardViewModel model;
        DispatchLambda startAction = new DispatchLambda(model = this.viewModel, 16);
        ForwardingConsumer startConsumer = new ForwardingConsumer(startAction, 29);
        // The start consumer runs on subscribe, so the view model's start action fires before any
        // result arrives.
        qq.m_2 tracked = StringUtils.toObservable(model, 10, new cr.t_2(request, startConsumer));
        // The "bpm" key tells the updater which vital list the results replace.
        VitalsListUpdater updater = new VitalsListUpdater(kind, model, "bpm", 6);
        Function1Adapter onSuccess = new Function1Adapter(updater, 0);
        DispatchLambda errorAction = new DispatchLambda(model, 17);
        sq.c_2 disposable = tracked.p(onSuccess, new Function1Adapter(errorAction, 1));
        model.getClass();
        // Adding to the view model's disposables lets clearing the model cancel a request still in
        // flight.
        model.disposables.a(disposable);
        return hs.z_2.a;
    }
}
