/*
 * Builds a lookup from StyleLevel ordinals to case numbers: VIEW_LEVEL maps to 1, SPAN_LEVEL to 2,
 * and any other level to 0.
 */
package app.markdown.style;

import styling.StyleLevel;

public abstract class LevelSwitchMap {
	public static final int[] $SwitchMap$styling$StyleLevel;

	static {
		int[] ordinals = new int[StyleLevel.values().length];
		try {
			ordinals[StyleLevel.VIEW_LEVEL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[StyleLevel.SPAN_LEVEL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$styling$StyleLevel = ordinals;
	}
}
