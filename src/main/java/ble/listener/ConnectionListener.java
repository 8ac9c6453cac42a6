package ble.listener;

/** Told when a device's byte stream ends because the connection was lost. */
public interface ConnectionListener {
    void onConnectLose();
}
