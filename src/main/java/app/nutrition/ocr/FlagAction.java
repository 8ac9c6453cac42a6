/*
 * Action whose invoke only checks, by cast and getClass, that its argument is a non-null
 * ResultHolder.
 */
package app.nutrition.ocr;

public final class FlagAction implements actions.Action {

    // Chooses the branch taken in invoke; fixed by the constructor used.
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
     * The overload with the int before the long sets variant 1, the default branch; the long-first
     * overload sets 0.
     */
    public FlagAction(PageRequest preAnnotation, int choice, long time) {
        this.variant = 1;
    }

    public FlagAction(PageRequest preAnnotation, long time, int index) {
        this.variant = 0;
    }
}
