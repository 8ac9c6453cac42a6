package app.util;

import graphics.ScaleFactor;

/**
 * Shared ScaleFactor with both factors set to 1.0.
 */
public abstract class UnitScaleHolder {
    public static final ScaleFactor UNIT_SCALE = new ScaleFactor(1.0f, 1.0f);
}
