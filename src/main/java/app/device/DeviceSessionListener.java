package app.device;

import app.scan.ConnectionState;

/**
 * The screen a device session reports to (the measuring screen): told when the device's connection
 * state changes.
 */
public interface DeviceSessionListener {
    void onConnectionStateChanged(ConnectionState state);
}
