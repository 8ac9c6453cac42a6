/*
 * Holds a default level of 0, and class loading also looks up a Logger.
 */
package app.util;

import java.util.logging.Logger;

public abstract class LoggerConstants {
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
