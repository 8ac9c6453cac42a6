/* Stand-in for RxJava's ObservableOnSubscribe under the merged name qq.EmitterSource that the app's health
 * data loader (app/health2/DataLoadTask) implements: run(emitter) does the work when an observer subscribes. */
package qq;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public interface EmitterSource extends ObservableOnSubscribe<Object> {
    void run(ObservableEmitter emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        run(emitter);
    }
}
