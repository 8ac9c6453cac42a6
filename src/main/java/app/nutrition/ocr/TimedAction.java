/*
 * Action whose invoke, in both branches, only casts its argument to ResultHolder and calls
 * getClass, so null or another type throws.
 */
package app.nutrition.ocr;

public final class TimedAction implements actions.Action {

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
     * Variant 0 takes the first branch; every other value takes the default.
     */
    public TimedAction(PageRequest preAnnotation, String name, long time, long duration, int variant) {
        this.variant = variant;
    }
}
