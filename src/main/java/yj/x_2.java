package yj;

import androidx.compose.runtime.ComposablesKt;

/** Runtime checks under their shrunk name: n() fails on a composer whose applier cannot hold layout nodes. */
public final class x_2 {
    private x_2() {
    }

    public static void n() {
        ComposablesKt.invalidApplier();
    }
}
