/* Stand-in for RxJava 3's Disposable (served) under the app's shrunk name app.rx.subscriptions.SubscriptionHandle:
   the handle of one subscription, disposing the real one. */
package app.rx.subscriptions;

import io.reactivex.rxjava3.disposables.Disposable;

public class SubscriptionHandle implements Disposable {
    private final Disposable disposable;

    public SubscriptionHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
