package health.progress;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The progress preference screen's lazy steps by kind: 0 gives the screen's ProgressViewModel (kept
 * by the screen, so it survives configuration changes).
 */
public final class MultiFunctionLambda implements Function0<Object> {
    public final int kind;
    public final ViewModelStoreOwner owner;

    public MultiFunctionLambda(int kind, ViewModelStoreOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new ViewModelProvider(owner).get(ProgressViewModel.class);
        }
        throw new IllegalArgumentException("no lazy step for kind " + kind);
    }
}
