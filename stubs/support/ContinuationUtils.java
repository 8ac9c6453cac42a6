// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under the shrunk name the chat
// DAO names (support.ContinuationUtils).
package support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
