package app.core;

/**
 * Logging settings of a library: its name, whether its records are sent to the device log
 * (deviceTracking) and the event type they are filed under.
 */
public final class ConfigFlags {
    public final String libraryName;
    public final boolean deviceTracking;
    public final int eventType;

    public ConfigFlags(String libraryName, boolean deviceTracking, int eventType) {
        this.libraryName = libraryName;
        this.deviceTracking = deviceTracking;
        this.eventType = eventType;
    }
}
