package wrappers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

/**
 * An Observable whose values come from an emitter source, as Observable.create builds it; each
 * subscriber runs the source anew. [kind] tells the call sites apart (1: a one-shot task).
 */
public final class ObservableWrapper<T> extends Observable<T> {
    public final int kind;
    public final ObservableOnSubscribe<T> source;

    public ObservableWrapper(int kind, ObservableOnSubscribe<T> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.create(source).subscribe(observer);
    }
}
