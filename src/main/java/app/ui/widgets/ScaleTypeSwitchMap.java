/*
 * Builds a lookup from each ImageView.ScaleType ordinal to a case number from 1 to 7, for use in
 * switch statements; constants not listed keep 0.
 */
package app.ui.widgets;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Each entry is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError only for that entry, leaving its slot 0 while the rest still fill in.
        int[] map = new int[ImageView.ScaleType.values().length];
        try {
            map[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$widget$ImageView$ScaleType = map;
    }
}
