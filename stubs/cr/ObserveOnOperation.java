/* Stand-in for RxJava 3's Single.observeOn result (served) under the app's shrunk name cr.ObserveOnOperation. */
package cr;

import io.reactivex.rxjava3.core.Single;

public class ObserveOnOperation extends qq.RxOperation {
    public ObserveOnOperation(Single<Object> single) {
        super(single);
    }
}
