/*
 * Wraps a native filter: the constructor creates it from a technique code and stores its handle,
 * which classify then passes to native code along with the input floats.
 */
package ai.jalbevan.passiosdk.core.bayes;

import kotlin.jvm.internal.Intrinsics;

public final class BayesFilter {
    public final long nativeHandle;

    public BayesFilter(int technique) {
        this.nativeHandle = nativeInit(technique);
    }

    private final native long nativeInit(int technique);

    private final native int nativeRunFilter(long nativeHandler, float[] in_data);

    public final int classify(float[] candidates) {
        // Rejects null before the native call.
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        return nativeRunFilter(this.nativeHandle, candidates);
    }
}
