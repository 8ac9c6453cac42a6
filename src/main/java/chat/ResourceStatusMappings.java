/*
 * Lookup table from Status ordinals to the constants 1, 2 and 3, used to switch on SUCCESS,
 * LOADING and ERROR.
 */
package chat;

import result.Status;

public abstract class ResourceStatusMappings {
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] mapping = new int[Status.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its slot at 0.
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$resource$Status = mapping;
    }
}
