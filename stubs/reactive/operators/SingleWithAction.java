/* Stand-in for RxJava 3's Single.doOnSuccess (served) under the app's shrunk name reactive.operators.SingleWithAction. */
package reactive.operators;

import io.reactivex.rxjava3.functions.Consumer;

public class SingleWithAction extends reactive.SingleStream {
    public SingleWithAction(reactive.SingleStream source, Consumer<Object> onSuccess) {
        super(source.single.doOnSuccess(onSuccess));
    }
}
