/*
 * A version number (major.minor) under the merged name the app's copy of ktor's HttpSend settings
 * carries (app/plugin/HttpSendConfig.version: 2.0, the plugin's API version).
 */
package app.support;

public final class Version {
    public final int major;
    public final int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
