/*
 * Action whose invoke casts its argument to ResultHolder and calls getClass, so null throws
 * NullPointerException and other types throw ClassCastException. All seven branches do only this.
 */
package app.nutrition.ocr;

public final class IndexedAction implements actions.Action {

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
            case 5:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ((ResultHolder) obj).getClass();
                return;
        }
    }

    /**
     * The choice becomes the variant directly, so choice 3 takes case 3, while 6 or a negative
     * choice takes the default branch.
     */
    public IndexedAction(PageRequest preAnnotation, int choice) {
        this.variant = choice;
    }
}
