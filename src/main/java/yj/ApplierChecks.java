package yj;

import androidx.compose.runtime.ComposablesKt;

/** Runtime checks: n() fails on a composer whose applier cannot hold layout nodes. */
public final class ApplierChecks {
    private ApplierChecks() {
    }

    public static void n() {
        ComposablesKt.invalidApplier();
    }
}
