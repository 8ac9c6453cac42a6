package app.home;

import io.reactivex.rxjava3.core.Observable;

/**
 * The home screen's option lists, fetched once at start as Observable.create sources: kind 24 the
 * note categories, kind 25 the alert statuses. The request runs on the io scheduler and its result
 * is handled on the main thread, which hands it to NoteCategoryHandler / AlertStatusHandler to store
 * and tells the subscriber true; a failure goes to the subscriber through the emitter.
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
            callbacks.EmitterCallback callback = new callbacks.EmitterCallback(17, emitter);
            // NoteCategoryHandler stores the answer on its own thread (the database is not used on
            // the main thread); the subscriber is told the load succeeded.
            io.reactivex.rxjava3.functions.Consumer onNext = response -> {
                NoteCategoryHandler.INSTANCE.invoke((com.d2d.mobile.model.note.NoteCategoryResponse) response);
                callback.invoke(Boolean.TRUE);
            };
            stream.subscribe(onNext, new handlers.CallbackAdapter(callback, 8), new actions.CompletionAction(23));
        } else {
            Observable stream = alertApi.getAlertStatus()
                    .subscribeOn(schedulers.SchedulerPool.io).observeOn(mainthread.MainThread.mainThread());
            callbacks.EmitterCallback callback = new callbacks.EmitterCallback(14, emitter);
            // AlertStatusHandler stores the answer on its own thread (TaskRunner kind 27).
            io.reactivex.rxjava3.functions.Consumer onNext = response -> {
                AlertStatusHandler.INSTANCE.invoke((com.d2d.mobile.model.note.AlertStatusResponse) response);
                callback.invoke(Boolean.TRUE);
            };
            stream.subscribe(onNext, new handlers.CallbackAdapter(callback, 10), new actions.CompletionAction(24));
        }
    }
}
