/*
 * Derives color state lists whose colors are the source colors with alpha doubled, and tests
 * whether a set of view states is both enabled and active. buildStateColorList gets each of its
 * three colors through resolveStateColor, and withDefaultColor swaps a null list for a transparent
 * one.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;
import androidx.core.graphics.ColorUtils;

public abstract class ColorStateListUtils {
    public static final int[] PRESSED_STATE = {16842919};
    public static final int[] FOCUSED_STATE = {16842908};
    public static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};
    public static final int[] SELECTED_STATE = {16842913};
    public static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};

    /**
     * ColorStateList uses the first spec that matches, so StateSet.NOTHING, which matches any
     * state set, must stay last as the fallback: selected gets the selected-pressed color, focused
     * gets the focused color, and every other state gets the pressed color.
     */
    public static ColorStateList buildStateColorList(ColorStateList colorStateList) {
        int selectedColor = resolveStateColor(colorStateList, SELECTED_PRESSED_STATE);
        int focusedColor = resolveStateColor(colorStateList, FOCUSED_STATE);
        return new ColorStateList(new int[][]{SELECTED_STATE, FOCUSED_STATE, StateSet.NOTHING}, new int[]{selectedColor, focusedColor, resolveStateColor(colorStateList, PRESSED_STATE)});
    }

    // Color for the given states with its alpha doubled, capped at 255
    public static int resolveStateColor(ColorStateList colorStateList, int[] states) {
        // A null list yields 0, whose alpha stays 0. Example: alpha 96 becomes 192, while alpha
        // 200 would double to 400 and is capped at 255.
        int colorForState = colorStateList != null ? colorStateList.getColorForState(states, colorStateList.getDefaultColor()) : 0;
        return ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    /**
     * A null list becomes a single-color list of 0; any other list is returned as it is.
     */
    public static ColorStateList withDefaultColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
            Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
        }
        return colorStateList;
    }

    // True when the states contain enabled plus focused, pressed or hovered
    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        // The order of the states does not matter, and an empty array gives false.
        for (int state : states) {
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                active = true;
            }
        }
        return enabled && active;
    }
}
