package app.bluetooth;

/**
 * A device service that keeps what its device reported for the screen that binds to it (app's
 * DeviceService joins it with the scan and device session listeners). It asks nothing of its
 * implementers: the screen reads the service through its own members.
 */
public interface ChatMessageStore {
}
