package app.core4;

import app.dialogs.AppHelper;

import app.logging.Logger;

public abstract class LogConfig {
    public static final int defaultValue = 0;

    static {
        // Runs once, on first use of the class, and both results are discarded.
        new AppHelper();
        Logger.getStringPreference("log_file_path", "");
    }
}
