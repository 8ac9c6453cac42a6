/*
 * Shares one Settings instance built from null and a new SettingsSource.
 */
package app.util;

import app.login.lambdas.Settings;
import app.login.lambdas.SettingsSource;

public abstract class DefaultSettings {
    /**
     * Default settings.
     */
    public static final Settings defaultSettings = new Settings(null, new SettingsSource());
}
