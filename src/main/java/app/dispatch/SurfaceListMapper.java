/*
 * Checks the surfaces resolved for a capture session and turns them into one future. A null entry
 * fails with the matching surface reported as closed, an empty list fails as an illegal argument,
 * and any other list is combined through Futures.combine.
 */
package app.dispatch;

import app.concurrent.PendingResult;
import app.futures.AsyncFunction;
import app.futures.FailedFuture;
import app.futures.ResolvedFuture;
import app.util.DebugLog;
import app.util.Futures;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceListMapper implements AsyncFunction {
    public final SyncCaptureSessionBase captureSession;
    public final List surfaces;

    @Override // app.futures.AsyncFunction
    public final PendingResult apply(Object obj) {
        List list = (List) obj;
        captureSession.toString();
        DebugLog.debug("SyncCaptureSessionBase");
        ResolvedFuture result;
        // The incoming list lines up index by index with surfaces: for [s0, null, s2], indexOf
        // gives 1, so surfaces.get(1) is named in the error.
        if (list.contains(null)) {
            int iIndexOf = list.indexOf(null);
            result = new FailedFuture(new androidx.camera.core.impl.f0_2((androidx.camera.core.impl.g0_2) this.surfaces.get(iIndexOf), "Surface closed"));
        } else if (list.isEmpty()) {
            result = new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
        } else {
            result = Futures.combine(list);
        }
        return result;
    }

    public SurfaceListMapper(SyncCaptureSessionBase captureSession, ArrayList surfaces) {
        this.captureSession = captureSession;
        this.surfaces = surfaces;
    }
}
