/*
 * Action whose invoke casts its argument to ResultHolder and calls getClass, so a null argument
 * throws NullPointerException and any other type throws ClassCastException. Each of the six
 * branches does only this.
 */
package app.nutrition.ocr;

public final class ChoiceAction implements actions.Action {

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
            case 3:
                ((ResultHolder) obj).getClass();
                return;
            case 4:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ((ResultHolder) obj).getClass();
                return;
        }
    }

    /**
     * The variant may be any int; values outside 0 to 4 take the default branch.
     */
    public ChoiceAction(PageRequest preAnnotation, int choice, int variant) {
        this.variant = variant;
    }
}
