/*
 * The table is filled once when the class loads, and every later lookup reads that same array;
 * case numbers follow declaration order, so home gets 1 and connect gets 8.
 */
package app.model;

// Case numbers for switches over Screen, indexed by ordinal
public abstract class ScreenOrdinalMap {
    public static final int[] $SwitchMap$app$model$Screen;

    static {
        // The array is sized from values(), so every ordinal has a slot, and any slot left unset
        // stays 0.
        int[] cases = new int[Screen.values().length];
        // Each constant is set in its own try block, so a constant missing from Screen at run time
        // raises NoSuchFieldError, leaves its slot at 0 and does not stop the other slots from
        // being filled.
        try {
            cases[Screen.home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.quickconnect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.progress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.add_vital.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.vital_detail.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.daily_plan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.manual.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.connect.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Screen = cases;
    }
}
