/* Stand-in for RxJava 3's Disposable (served) under the app's shrunk name yq.Subscription2. */
package yq;

public interface Subscription2 extends io.reactivex.rxjava3.disposables.Disposable {
}
