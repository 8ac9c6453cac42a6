package app.emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * The emitter the app's Observable.create sources (app.rx.ObservableOnSubscribe) are handed: it
 * passes every signal on to the emitter RxJava gives the source, so the response handlers that
 * cast it to ObservableEmitter can use it directly.
 */
public class Emitter implements ObservableEmitter<Object> {

    private final ObservableEmitter<Object> emitter;

    public Emitter(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(Object value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public void setDisposable(Disposable d) {
        emitter.setDisposable(d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        emitter.setCancellable(c);
    }

    @Override
    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    @Override
    public ObservableEmitter<Object> serialize() {
        return emitter.serialize();
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return emitter.tryOnError(t);
    }
}
