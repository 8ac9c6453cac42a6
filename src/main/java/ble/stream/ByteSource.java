package ble.stream;

/** Where a receive thread reads a device's bytes from. */
public interface ByteSource {

    /** Copies the next chunk into buffer (no more than its length); the number of bytes copied, 0 when none waits. */
    int readChunk(byte[] buffer);
}
