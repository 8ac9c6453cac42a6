/*
 * Supplies a surface through a future: kind 0 hands back a pending surface's own future, and kind
 * 1 wraps an already known Surface in a completed future.
 */
package app.camera5;

import app.concurrent.ListenableFuture;
import app.util.FutureUtils;

import android.util.Size;
import android.view.Surface;

public final class FixedSurface extends androidx.camera.core.impl.g0_2 {
    public final int kind;
    public final Object source;

    public FixedSurface(PendingSurface pendingSurface, Size size) {
        // The pending form always passes format 34 along with the given size.
        super(34, size);
        this.kind = 0;
        this.source = pendingSurface;
    }

    public FixedSurface(Surface surface, Size size, int format) {
        super(format, size);
        this.kind = 1;
        this.source = surface;
    }

    public FixedSurface(Surface surface) {
        // Without a size, format 0 and the superclass's static g are passed instead.
        super(0, androidx.camera.core.impl.g0_2.g);
        this.kind = 1;
        this.source = surface;
    }

    @Override
    public final ListenableFuture g() {
        switch (this.kind) {
            case 0:
                return (ListenableFuture) ((PendingSurface) this.source).surfaceFuture;
            default:
                return FutureUtils.immediateFuture((Surface) this.source);
        }
    }
}
