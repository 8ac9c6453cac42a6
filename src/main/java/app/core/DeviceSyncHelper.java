package app.core;

import androidx.lifecycle.MutableLiveData;

import app.common.AppFlags;

/**
 * Publishes which wearable sources are connected once the device table has been refreshed:
 * connectedSources holds {Google Fit connected, Fitbit connected}.
 */
public final class DeviceSyncHelper {
    public static final MutableLiveData<boolean[]> connectedSources = new MutableLiveData<>();

    private DeviceSyncHelper() {
    }

    public static void sync() {
        connectedSources.postValue(new boolean[]{AppFlags.googleFitConnected, AppFlags.fitbitConnected});
    }
}
