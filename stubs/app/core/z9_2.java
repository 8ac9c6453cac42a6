/* Stand-in for kotlinx.coroutines' CoroutineScopeKt under its shrunk name app.core.z9_2 (the vitals sync
 * coroutine bodies call it): h(block, continuation) = coroutineScope(block), which runs the block in a child
 * scope and suspends until it and its children are done. */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class z9_2 {
    private z9_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
