/*
 * Wraps a Kotlin Function1 so that RxJava can call it either as a mapper or as a callback, with
 * kind fixed at construction. apply passes its argument to the function and returns the result as
 * an ObservableSource, which suits flatMap. accept passes its argument and drops the result, which
 * suits subscribe-time, value and error consumers. In MeasureSaveCoroutine, kind 0 serves as the
 * flatMap mapper and kinds 1, 2 and 3 serve as the doOnSubscribe, onNext and onError callbacks.
 * Neither method checks kind or function, and an exception thrown by the function propagates to
 * the RxJava caller.
 */
package app.vitals;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one Kotlin Function1 to both io.reactivex.rxjava3.functions.Function (apply) and io.reactivex.rxjava3.functions.Consumer (accept). The kind value is kept
 * per call site, but every branch here behaves the same way.
 */
public final class ForwardingConsumer implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    /**
     * No value of i is rejected: any number, whether negative or above 27, falls to the default
     * branch of each switch.
     */
    public ForwardingConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * RxJava's flatMap rejects a null ObservableSource with an error, so a function used as a
     * mapper must return a real source even though null passes the cast.
     */
    @Override
    public Object apply(Object obj) {
        // Every branch invokes the function and casts the result to io.reactivex.rxjava3.core.ObservableSource. A function returning
        // anything else fails with ClassCastException here, at call time, not when the consumer is
        // built. A null result passes the cast.
        switch (this.kind) {
            // Kind 0 is the kind MeasureSaveCoroutine passes to flatMap, so this branch is the one
            // whose result must be an ObservableSource there.
            case 0:
                Function1 tmp0 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp0.invoke(obj);
            case 1:
                Function1 tmp02 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp02.invoke(obj);
            case 2:
                Function1 tmp03 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp03.invoke(obj);
            case 3:
                Function1 tmp04 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp04.invoke(obj);
            case 4:
                Function1 tmp05 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp05.invoke(obj);
            case 5:
                Function1 tmp06 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp06.invoke(obj);
            case 6:
                Function1 tmp07 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp07.invoke(obj);
            case 7:
                Function1 tmp08 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp08.invoke(obj);
            case 8:
                Function1 tmp09 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp09.invoke(obj);
            case 9:
                Function1 tmp010 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp010.invoke(obj);
            case 10:
                Function1 tmp011 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp011.invoke(obj);
            case 11:
                Function1 tmp012 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp012.invoke(obj);
            case 12:
                Function1 tmp013 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp013.invoke(obj);
            case 13:
                Function1 tmp014 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp014.invoke(obj);
            case 14:
                Function1 tmp015 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp015.invoke(obj);
            case 15:
                Function1 tmp016 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp016.invoke(obj);
            case 16:
                Function1 tmp017 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp017.invoke(obj);
            case 17:
                Function1 tmp018 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp018.invoke(obj);
            case 18:
                Function1 tmp019 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp019.invoke(obj);
            case 19:
                Function1 tmp020 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp020.invoke(obj);
            case 20:
                Function1 tmp021 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp021.invoke(obj);
            case 21:
                Function1 tmp022 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp022.invoke(obj);
            case 22:
                Function1 tmp023 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp023.invoke(obj);
            case 23:
                Function1 tmp024 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp024.invoke(obj);
            case 24:
                Function1 tmp025 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp025.invoke(obj);
            case 25:
                Function1 tmp026 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp026.invoke(obj);
            case 26:
                Function1 tmp027 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp027.invoke(obj);
            case 27:
                Function1 tmp028 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp028.invoke(obj);
            // Kinds outside 0 to 27 arrive here and get the same invoke-and-cast.
            default:
                Function1 tmp029 = this.function;
                return (io.reactivex.rxjava3.core.ObservableSource) tmp029.invoke(obj);
        }
    }

    /**
     * The result of invoke is discarded in every branch, because Consumer.accept returns void.
     */
    @Override
    public void accept(Object obj) {
        // The case list skips 0, 4, 8, 12, 16, 20 and 24, but those kinds reach the default
        // branch, which also invokes the function, so every kind runs it exactly once per call.
        switch (this.kind) {
            case 1:
                Function1 tmp0 = this.function;
                tmp0.invoke(obj);
                return;
            case 2:
                Function1 tmp02 = this.function;
                tmp02.invoke(obj);
                return;
            case 3:
                Function1 tmp03 = this.function;
                tmp03.invoke(obj);
                return;
            case 5:
                Function1 tmp04 = this.function;
                tmp04.invoke(obj);
                return;
            case 6:
                Function1 tmp05 = this.function;
                tmp05.invoke(obj);
                return;
            case 7:
                Function1 tmp06 = this.function;
                tmp06.invoke(obj);
                return;
            case 9:
                Function1 tmp07 = this.function;
                tmp07.invoke(obj);
                return;
            case 10:
                Function1 tmp08 = this.function;
                tmp08.invoke(obj);
                return;
            case 11:
                Function1 tmp09 = this.function;
                tmp09.invoke(obj);
                return;
            case 13:
                Function1 tmp010 = this.function;
                tmp010.invoke(obj);
                return;
            case 14:
                Function1 tmp011 = this.function;
                tmp011.invoke(obj);
                return;
            case 15:
                Function1 tmp012 = this.function;
                tmp012.invoke(obj);
                return;
            case 17:
                Function1 tmp013 = this.function;
                tmp013.invoke(obj);
                return;
            case 18:
                Function1 tmp014 = this.function;
                tmp014.invoke(obj);
                return;
            case 19:
                Function1 tmp015 = this.function;
                tmp015.invoke(obj);
                return;
            case 21:
                Function1 tmp016 = this.function;
                tmp016.invoke(obj);
                return;
            case 22:
                Function1 tmp017 = this.function;
                tmp017.invoke(obj);
                return;
            case 23:
                Function1 tmp018 = this.function;
                tmp018.invoke(obj);
                return;
            case 25:
                Function1 tmp019 = this.function;
                tmp019.invoke(obj);
                return;
            case 26:
                Function1 tmp020 = this.function;
                tmp020.invoke(obj);
                return;
            case 27:
                Function1 tmp021 = this.function;
                tmp021.invoke(obj);
                return;
            default:
                Function1 tmp022 = this.function;
                tmp022.invoke(obj);
                return;
        }
    }

    /**
     * Chooses a switch branch only; it never changes what a call does.
     */
    public final int kind;
    /**
     * Invoked on every apply and accept call; a null function throws NullPointerException at that
     * point rather than in the constructor.
     */
    public final Function1 function;
}
