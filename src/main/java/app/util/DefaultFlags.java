/*
 * Holds one static integer flag, fixed at 0 when the class initializes.
 */
package app.util;

import java.util.HashMap;

public abstract class DefaultFlags {
    /**
     * Default flag.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new HashMap<>();
    }
}
