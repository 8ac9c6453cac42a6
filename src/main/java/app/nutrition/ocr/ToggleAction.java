/*
 * Action whose invoke, in each of four branches, casts its argument to ResultHolder and calls
 * getClass, throwing NullPointerException on null and ClassCastException on another type.
 */
package app.nutrition.ocr;

public final class ToggleAction implements actions.Action {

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
     * The variant comes first in this constructor; values other than 0 to 2 use the default
     * branch.
     */
    public ToggleAction(int variant, PageRequest preAnnotation, boolean adjust) {
        this.variant = variant;
    }
}
