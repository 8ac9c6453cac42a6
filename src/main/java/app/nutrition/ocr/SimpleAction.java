/*
 * Action whose invoke, in either branch, only casts the argument to ResultHolder and calls
 * getClass, so null or another type throws.
 */
package app.nutrition.ocr;

import sdk.Dimensions;

public final class SimpleAction implements actions.Action {

    // Chooses the branch taken in invoke.
    public final int variant;

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ((ResultHolder) obj).getClass();
                return;
        }
    }

    /**
     * Variant 0 takes the first branch; any other value takes the default.
     */
    public SimpleAction(PageRequest preAnnotation, Dimensions metrics, int variant) {
        this.variant = variant;
    }
}
