package ble.stream;

/** The ECG recorder's incoming notification packets, read chunk by chunk by the receive thread. */
public interface DataSource extends ByteSource {
}
