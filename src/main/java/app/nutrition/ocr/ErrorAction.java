/*
 * Action whose invoke, in each of its four branches, casts the argument to ResultHolder and calls
 * getClass, so null or another type throws.
 */
package app.nutrition.ocr;

public final class ErrorAction implements actions.Action {

    // Chooses the branch taken in invoke.
    public final int variant;

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((ResultHolder) obj).getClass();
                return;
            case 1:
                ((ResultHolder) obj).getClass();
                return;
            case 2:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ((ResultHolder) obj).getClass();
                return;
        }
    }

    /**
     * Variants other than 0, 1 and 2 fall to the default branch.
     */
    public ErrorAction(PageRequest preAnnotation, Exception error, int variant) {
        this.variant = variant;
    }
}
