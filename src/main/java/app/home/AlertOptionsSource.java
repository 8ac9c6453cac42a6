package app.home;

import io.reactivex.rxjava3.core.Observable;

/**
 * The home screen's option lists, fetched once at start as Observable.create sources: kind 24 the
 * note categories, kind 25 the alert statuses. The request runs on the io scheduler and its result
 * is handled on the main thread; a failure goes to the subscriber through the emitter.
 */
public final class AlertOptionsSource implements reactive.ObservableOnSubscribe {
    public final int kind;

    public AlertOptionsSource(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(emitters.Emitter emitter) {
        api2.AlertApi alertApi = network.ApiClient.getRetrofit(false).create(api2.AlertApi.class);
        if (kind == 24) {
            Observable stream = alertApi.getNoteCategories()
                    .subscribeOn(schedulers.SchedulerPool.io).observeOn(mainthread.MainThread.mainThread());
            handlers.CallbackAdapter onNext = new handlers.CallbackAdapter(handlers.LatestResultHandler.INSTANCE, 7);
            callbacks.EmitterCallback callback = new callbacks.EmitterCallback(17, emitter);
            stream.subscribe(onNext, new handlers.CallbackAdapter(callback, 8), new actions.CompletionAction(23));
        } else {
            Observable stream = alertApi.getAlertStatus()
                    .subscribeOn(schedulers.SchedulerPool.io).observeOn(mainthread.MainThread.mainThread());
            handlers.CallbackAdapter onNext = new handlers.CallbackAdapter(handlers.AllResultHandler.INSTANCE, 9);
            callbacks.EmitterCallback callback = new callbacks.EmitterCallback(14, emitter);
            stream.subscribe(onNext, new handlers.CallbackAdapter(callback, 10), new actions.CompletionAction(24));
        }
    }
}
