/*
 * Maps each listed DetectorState constant's ordinal to a 1-based case number, so a switch can
 * branch on states. Slots left at 0 belong to unlisted constants.
 */
package app.common;

import detector.DetectorState;

public abstract class ConfigStateMap {
    // Switch table over DetectorState ordinals.
    public static final int[] $SwitchMap$detector$DetectorState;

    static {
        int[] mapping = new int[DetectorState.values().length];
        // NoSuchFieldError is swallowed, so an absent constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[DetectorState.NOT_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DetectorState.IS_BEING_CONFIGURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DetectorState.FAILED_TO_CONFIGURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DetectorState.IS_READY_FOR_DETECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$detector$DetectorState = mapping;
    }
}
