package observers;

import io.reactivex.rxjava3.disposables.Disposable;

/** A subscription a screen's view model holds until it is cleared (an Rx Disposable). */
public interface Subscription2 extends Disposable {
}
