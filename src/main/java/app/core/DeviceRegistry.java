package app.core;

/**
 * The wearable fitness sources the device table is seeded with, by id (1 Google Fit, 2 Fitbit).
 * H(id) is the title a source's row is stored under ("google_fit", "fitbit"), the same name the
 * vitals store as their source.
 */
public final class DeviceRegistry {
    public static final DeviceRegistry tables = new DeviceRegistry();

    public String H(int id) {
        return DataSources.sourceName(id);
    }
}
