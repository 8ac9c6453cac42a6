package app.vitals;

import app.util.ResultKt;

import et.CoroutineScope;

import hs.Unit;

import app.ui.appointments.VitalDataLoader;

import lr.Schedulers;

import ls.Continuation;

import ms.CoroutineSingletons;

import app.callbacks3.RequestTracker;

import ns.SuspendLambda;

import app.health.rx.DataResponseHandler;

import rq.AndroidSchedulers;

import app.rx.subscriptions.Disposable;

import ts.Function2;

/**
 * Coroutine that loads BMI readings for one source type and pushes them into the vitals list in
 * kg/m^2.
 */
public final class BmiCoroutine extends SuspendLambda implements Function2 {
    public final DashboardViewModel viewModel;
    public final int healthClouderType;

    public BmiCoroutine(DashboardViewModel dashboardViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
        this.healthClouderType = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BmiCoroutine(this.viewModel, this.healthClouderType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BmiCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The load runs on the Schedulers.c pool and the response goes through the customers
        // handler before it comes back on the main thread.
        cr.d0_2 t = new cr.y_2(new VitalDataLoader(this.healthClouderType, 4)).f(new ForwardingConsumer(DataResponseHandler.customersHandler, 8)).t(Schedulers.c).n(AndroidSchedulers.mainThread());
        // Tracked under id 5; on success the list updater stores the readings with the kg/m^2 unit
        // label for this source, and errors go to the second dispatch callback.
        Disposable m = RequestTracker.track(this.viewModel, 5, new cr.t_2(t, new ForwardingConsumer(new DispatchLambda(this.viewModel, 6), 9))).p(new ForwardingConsumer(new VitalsListUpdater(this.healthClouderType, this.viewModel, "kg/m^2", 2), 10), new ForwardingConsumer(new DispatchLambda(this.viewModel, 7), 11));
        DashboardViewModel dashboardViewModel = this.viewModel;
        dashboardViewModel.getClass();
        // Registering with the view model's disposables ties the request to the view model's
        // lifetime.
        dashboardViewModel.disposables.a(m);
        // Returns Unit right away; the real work goes on in the Rx chain, not by suspending.
        return Unit.INSTANCE;
    }
}
