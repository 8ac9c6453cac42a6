/*
 * Stand-in for Kotlin's lazy { } (kotlin.LazyKt.lazy) under the shrunk name the food-recognition
 * SDK's nutrition database calls.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
