/*
 * Stores an SdkController, held as a BitmapHolder, into a ScanSession when invoked with any
 * variant but 0. Variant 0 only checks the argument.
 */
package app.nutrition.ocr;

import sdk.BitmapHolder;
import sdk.SdkController;

public final class TargetAssigner implements actions.Action {

    // Chooses the branch taken in invoke.
    public final int variant;

    public final BitmapHolder holder;

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ((ScanSession) ((ResultHolder) obj)).bitmapHolder = this.holder;
                return;
        }
    }

    public TargetAssigner(PageRequest preAnnotation, SdkController controller, int variant) {
        this.variant = variant;
        this.holder = controller;
    }
}
