/*
 * Action whose two invoke branches each cast the argument to ResultHolder and call getClass,
 * throwing on null or another type.
 */
package app.nutrition.ocr;

public final class LabelAction implements actions.Action {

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
     * Any variant but 0 takes the default branch.
     */
    public LabelAction(PageRequest preAnnotation, String action, int variant) {
        this.variant = variant;
    }
}
