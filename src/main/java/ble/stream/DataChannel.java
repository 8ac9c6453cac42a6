package ble.stream;

/** The ECG recorder's link as the command thread holds it: the same packets, read chunk by chunk. */
public interface DataChannel extends ByteSource {
}
