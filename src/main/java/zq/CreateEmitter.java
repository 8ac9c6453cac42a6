package zq;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * The emitter the app's merged create-callbacks receive (qq.ObservableCreateCallback.d for
 * Observable.create, qq.CompletableCreateCallback.g for Completable.create). It wraps the emitter RxJava hands to the
 * source and passes every signal on, so the handlers that take an ObservableEmitter, SingleEmitter
 * or CompletableEmitter can all be given this one object. The short names the merged code calls:
 * d(value) = onNext, c(error) = onError, b() = onComplete.
 */
public final class CreateEmitter implements ObservableEmitter<Object>, SingleEmitter<Object>, CompletableEmitter {

    private final ObservableEmitter<Object> observable;

    private final SingleEmitter<Object> single;

    private final CompletableEmitter completable;

    public CreateEmitter(ObservableEmitter<Object> emitter) {
        this.observable = emitter;
        this.single = null;
        this.completable = null;
    }

    public CreateEmitter(SingleEmitter<Object> emitter) {
        this.observable = null;
        this.single = emitter;
        this.completable = null;
    }

    public CreateEmitter(CompletableEmitter emitter) {
        this.observable = null;
        this.single = null;
        this.completable = emitter;
    }

    /** onNext under its shrunk name. */
    public void d(Object value) {
        onNext(value);
    }

    /** onError under its shrunk name. */
    public void c(Throwable error) {
        onError(error);
    }

    /** onComplete under its shrunk name. */
    public void b() {
        onComplete();
    }

    /**
     * A value for a Single ends it; a Completable ignores the value itself (as ignoreElements
     * does) and waits for its completion.
     */
    @Override
    public void onNext(Object value) {
        if (observable != null) {
            observable.onNext(value);
        } else if (single != null) {
            single.onSuccess(value);
        }
    }

    /** A single result: an Observable emits it and completes (as Single.toObservable does). */
    @Override
    public void onSuccess(Object value) {
        if (observable != null) {
            observable.onNext(value);
            observable.onComplete();
        } else if (single != null) {
            single.onSuccess(value);
        } else {
            completable.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (observable != null) {
            observable.onError(error);
        } else if (single != null) {
            single.onError(error);
        } else {
            completable.onError(error);
        }
    }

    /** A Single cannot complete without a value: it fails as Single.fromObservable does. */
    @Override
    public void onComplete() {
        if (observable != null) {
            observable.onComplete();
        } else if (single != null) {
            single.onError(new java.util.NoSuchElementException("The source completed without a value"));
        } else {
            completable.onComplete();
        }
    }

    @Override
    public void setDisposable(Disposable disposable) {
        if (observable != null) {
            observable.setDisposable(disposable);
        } else if (single != null) {
            single.setDisposable(disposable);
        } else {
            completable.setDisposable(disposable);
        }
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        if (observable != null) {
            observable.setCancellable(cancellable);
        } else if (single != null) {
            single.setCancellable(cancellable);
        } else {
            completable.setCancellable(cancellable);
        }
    }

    @Override
    public boolean isDisposed() {
        if (observable != null) {
            return observable.isDisposed();
        }
        return single != null ? single.isDisposed() : completable.isDisposed();
    }

    @Override
    public ObservableEmitter<Object> serialize() {
        return observable != null ? observable.serialize() : this;
    }

    @Override
    public boolean tryOnError(Throwable error) {
        if (observable != null) {
            return observable.tryOnError(error);
        }
        return single != null ? single.tryOnError(error) : completable.tryOnError(error);
    }
}
