/*
 * Loading the class creates an AppHelper and reads the log_file_path preference, using an empty
 * default.
 */
package app.core4;

import app.dialogs.AppHelper;

import app.logging.Logger2;

public abstract class LogConfig {
    public static final int defaultValue = 0;

    static {
        new AppHelper();
        Logger2.getStringPreference("log_file_path", "");
    }
}
