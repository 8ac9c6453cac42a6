/*
 * Holds a BleFileReader so tasks posted to its handler can reach the reader's state.
 */
package ble.file;

public final class ReaderHolder {
    public final BleFileReader reader;

    public ReaderHolder(BleFileReader bleFileReader) {
        this.reader = bleFileReader;
    }
}
