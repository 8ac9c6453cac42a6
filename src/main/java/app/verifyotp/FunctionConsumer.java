/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each emitted value straight to
 * the wrapped function and discards whatever it returns. The index chooses a switch branch, but
 * every branch, 0 through 28 and default, makes the same call, so the behaviour is identical for
 * any index.
 */
package app.verifyotp;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    /**
     * Set once in the constructor and never changed; any int is accepted, including negatives,
     * which fall to the default branch.
     */
    public final int index;
    /**
     * The callback run for each value; it is not checked for null, so a null function fails with
     * NullPointerException on the first accept.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Whatever the function throws is not caught here and leaves accept to the calling RxJava
        // code.
        switch (index) {
            case 0:
                function.invoke(value);
                break;

            case 1:
                function.invoke(value);
                break;

            case 2:
                function.invoke(value);
                break;

            case 3:
                function.invoke(value);
                break;

            case 4:
                function.invoke(value);
                break;

            case 5:
                function.invoke(value);
                break;

            case 6:
                function.invoke(value);
                break;

            case 7:
                function.invoke(value);
                break;

            case 8:
                function.invoke(value);
                break;

            case 9:
                function.invoke(value);
                break;

            case 10:
                function.invoke(value);
                break;

            case 11:
                function.invoke(value);
                break;

            case 12:
                function.invoke(value);
                break;

            case 13:
                function.invoke(value);
                break;

            case 14:
                function.invoke(value);
                break;

            case 15:
                function.invoke(value);
                break;

            case 16:
                function.invoke(value);
                break;

            case 17:
                function.invoke(value);
                break;

            case 18:
                function.invoke(value);
                break;

            case 19:
                function.invoke(value);
                break;

            case 20:
                function.invoke(value);
                break;

            case 21:
                function.invoke(value);
                break;

            case 22:
                function.invoke(value);
                break;

            case 23:
                function.invoke(value);
                break;

            case 24:
                function.invoke(value);
                break;

            case 25:
                function.invoke(value);
                break;

            case 26:
                function.invoke(value);
                break;

            case 27:
                function.invoke(value);
                break;

            case 28:
                function.invoke(value);
                break;

            // Index 29 and above, and any negative index, land here with the same single invoke as
            // the numbered cases.
            default:
                function.invoke(value);
                break;

        }
    }
}
