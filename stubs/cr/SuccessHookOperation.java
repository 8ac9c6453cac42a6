/* Stand-in for RxJava 3's Single.doOnSuccess (served) under the app's shrunk name cr.SuccessHookOperation:
   the source with a step run on its value before it is delivered. */
package cr;

import io.reactivex.rxjava3.functions.Consumer;

public class SuccessHookOperation extends qq.RxOperation {
    public SuccessHookOperation(qq.RxOperation source, Consumer<Object> onSuccess) {
        super(source.single.doOnSuccess(onSuccess));
    }
}
