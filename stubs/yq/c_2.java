/*
 * Stand-in for RxJava's ConsumerSingleObserver under its shrunk name yq.c_2 (the served observer does
 * the work): hands a Single's result to the consumer; a failure goes to RxJava's error handler. It is a
 * Disposable, so a screen can drop it.
 */
package yq;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class c_2 implements SingleObserver<Object>, Disposable {
    private final ConsumerSingleObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public c_2(Consumer<?> onSuccess) {
        this.observer = new ConsumerSingleObserver<>((Consumer<Object>) onSuccess, Functions.ON_ERROR_MISSING);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
