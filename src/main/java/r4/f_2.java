package r4;

/**
 * RxJava's mapping function (io.reactivex.rxjava3.functions.Function) under the shrunk name r4.f_2
 * that app.dispatch.CallbackDispatcher implements (apply: the permission request's flatMap step).
 */
public interface f_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
