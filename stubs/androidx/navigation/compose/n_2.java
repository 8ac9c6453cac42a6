/*
 * Stand-in for a lambda of the food-recognition SDK under a shrunk name in this package (the SDK is
 * not served). Kind 3: the SDK's preference store of the given context (the store the nutrition
 * database keeps its copied file's version in).
 */
package androidx.navigation.compose;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return new com.google.firebase.messaging.t_2(context, 1);
        }
        throw new IllegalArgumentException("No lambda of kind " + kind);
    }
}
