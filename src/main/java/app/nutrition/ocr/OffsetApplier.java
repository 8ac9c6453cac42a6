/*
 * Shifts a ScanSession's position by a Metrics offset when the variant is 1. The other variants
 * only check that the argument is a non-null ResultHolder.
 */
package app.nutrition.ocr;

import metrics.Metrics;

public final class OffsetApplier implements actions.Action {

    // Chooses the branch taken in invoke.
    public final int variant;

    public final Metrics metrics;

    @Override
    public final void invoke(Object obj) {
        Metrics metrics;
        switch (this.variant) {
            case 0:
                ((ResultHolder) obj).getClass();
                return;
            case 1:
                ScanSession session = (ScanSession) ((ResultHolder) obj);
                int x = session.x;
                metrics = this.metrics;
                // Both coordinates move by the offset: x 10 and y 4 with dx 5 and dy -2 give x 15
                // and y 2.
                session.x = x + metrics.dx;
                session.y += metrics.dy;
                return;
            case 2:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ((ResultHolder) obj).getClass();
                return;
        }
    }

    public OffsetApplier(int variant, PageRequest request, Metrics offset) {
        this.variant = variant;
        this.metrics = offset;
    }
}
