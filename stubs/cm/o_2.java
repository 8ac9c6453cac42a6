// Shrunk name of Compose's TextUnit packing helper (androidx.compose.ui.unit TextUnitKt.pack) that the
// merged TextUnit Saver restore lambda of app.login.lambdas.SwitchLambda (kind 1) calls; also
// androidx.viewbinding ViewBindings.findChildViewById (j), as app.encounter4.ComplaintBindingFactory calls it.
package cm;

public final class o_2 {
    private o_2() {
    }

    /** A TextUnit's packed value: the unit type (already in the high 32 bits) with the float's bits below. */
    public static long u(long unitType, float value) {
        return unitType | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }

    /** ViewBindings.findChildViewById under its shrunk name: the view with this id among root's descendants, or null. */
    public static android.view.View j(android.view.View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
