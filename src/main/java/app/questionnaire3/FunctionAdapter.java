/*
 * Wraps a Kotlin Function1 as a java.util.function.Function so stream collectors can use it, and
 * casts each result to String.
 */
package app.questionnaire3;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements Function {
    /**
     * Both mode values make the same call; regroupItems passes 0 for patient names and 1 for form
     * names.
     */
    public final int mode;
    public final Function1 mapper;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int mode = this.mode;
        Function1 function1 = this.mapper;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (String) function1.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (String) function1.invoke(obj);
        }
    }

    public FunctionAdapter(Function1 mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

}
