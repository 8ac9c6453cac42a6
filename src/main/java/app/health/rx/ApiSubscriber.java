package app.health.rx;

import api.ServiceApi;

import app.signup.callbacks.ErrorRunnable;

import app.dialogs.AppHelper;

import gu.b0_2;

import handwashing.EmitterCallback;

import kotlin.jvm.internal.Intrinsics;

import qq.m_2;
import qq.o_2;

import app.format.AppUtils;

/**
 * Builds the body of an observable for one HealthViewModel request; step picks which request runs
 * and how its result reaches the emitter.
 */
public final class ApiSubscriber implements o_2 {

    public final int step;

    public final HealthViewModel viewModel;

    public ApiSubscriber(HealthViewModel healthViewModel, int step) {
        this.step = step;
        this.viewModel = healthViewModel;
    }

    /**
     * Runs once per subscription, so each subscriber starts its own request and adds its own
     * disposable to the view model.
     */
    @Override
    public final void d(zq.a_2 emitter) {
        int step = this.step;
        HealthViewModel viewModel = this.viewModel;
        switch (step) {
            case 0: {
                Intrinsics.n(viewModel, "this$0");
                // The dispatcher local is read but never used; only the Retrofit chain below
                // decides the threads.
                b0_2 dispatcher = na.c_2.a;
                // Work runs on the scheduler passed to t and results are delivered on the one
                // passed to n, so handlers touch the view model there.
                m_2 observable = ((ServiceApi) AppUtils.getRetrofit(false, false, 2).l(ServiceApi.class)).fetchInitialData().t(lr.e_2.c).n(rq.c_2.a());
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 2);
                ActionConsumer onNext = new ActionConsumer(handler, 12);
                EmitterCallback errorCallback = new EmitterCallback(11, emitter);
                sq.c_2 disposable = observable.p(onNext, new ActionConsumer(errorCallback, 13));
                // Tracking the subscription in the view model lets it be cancelled with the other
                // requests when the view model is cleared.
                viewModel.disposables.a(disposable);
                return;
            }
            case 1:
                Intrinsics.n(viewModel, "this$0");
                // This step starts a raw thread instead of an Rx chain, so it is not added to
                // disposables and cannot be cancelled with them.
                new Thread(new ErrorRunnable(viewModel, 5, emitter)).start();
                return;
            case 2: {
                Intrinsics.n(viewModel, "this$0");
                b0_2 dispatcher = na.c_2.a;
                m_2 observable = ((ServiceApi) AppUtils.getRetrofit(false, false, 6).l(ServiceApi.class)).getConfiguration().t(lr.e_2.c).n(rq.c_2.a());
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 3);
                ActionConsumer onNext = new ActionConsumer(handler, 14);
                EmitterCallback errorCallback = new EmitterCallback(13, emitter);
                sq.c_2 disposable = observable.p(onNext, new ActionConsumer(errorCallback, 15));
                viewModel.disposables.a(disposable);
                return;
            }
            case 3: {
                Intrinsics.n(viewModel, "this$0");
                b0_2 dispatcher = na.c_2.a;
                // The second Retrofit flag is the inverse of isSpecialCustomer, so special
                // customers get the other client setting for this one call.
                m_2 observable = ((ServiceApi) AppUtils.getRetrofit(false, !AppHelper.isSpecialCustomer(null), 2).l(ServiceApi.class)).getSites().t(lr.e_2.c)
                        .n(rq.c_2.a());
                EmitterCallback successCallback = new EmitterCallback(14, emitter);
                ActionConsumer onNext = new ActionConsumer(successCallback, 16);
                EmitterCallback errorCallback = new EmitterCallback(15, emitter);
                sq.c_2 disposable = observable.p(onNext, new ActionConsumer(errorCallback, 17));
                sq.b_2 compositeDisposable = viewModel.disposables;
                // Throws if the composite disposable is null before the subscription is added.
                Intrinsics.o(compositeDisposable, "compositeDisposable");
                compositeDisposable.a(disposable);
                return;
            }
            case 4: {
                Intrinsics.n(viewModel, "this$0");
                b0_2 dispatcher = na.c_2.a;
                // No n call here, so the handler runs on the subscribe scheduler rather than the
                // one used by steps 0, 2 and 3.
                m_2 observable = ((ServiceApi) AppUtils.getRetrofit(false, false, 6).l(ServiceApi.class)).fetchUpdates().t(lr.e_2.c);
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 4);
                ActionConsumer onNext = new ActionConsumer(handler, 20);
                EmitterCallback errorCallback = new EmitterCallback(17, emitter);
                sq.c_2 disposable = observable.p(onNext, new ActionConsumer(errorCallback, 21));
                viewModel.disposables.a(disposable);
                return;
            }
            // Any step other than 0 to 4 fetches details, so unknown step values still make a
            // request.
            default: {
                Intrinsics.n(viewModel, "this$0");
                b0_2 dispatcher = na.c_2.a;
                m_2 observable = ((ServiceApi) AppUtils.getRetrofit(false, false, 6).l(ServiceApi.class)).fetchDetails().t(lr.e_2.c);
                ConfigLoadHandler handler = new ConfigLoadHandler(viewModel, emitter, 5);
                ActionConsumer onNext = new ActionConsumer(handler, 18);
                EmitterCallback errorCallback = new EmitterCallback(19, emitter);
                sq.c_2 disposable = observable.p(onNext, new ActionConsumer(errorCallback, 19));
                viewModel.disposables.a(disposable);
                return;
            }
        }
    }
}
