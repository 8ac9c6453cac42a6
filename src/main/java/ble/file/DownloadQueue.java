package ble.file;

/**
 * A sequence of files being read from a device (the Bluetooth LE service's ECG download): keeps
 * each file read and moves on to the next one.
 */
public interface DownloadQueue {
    /** Keeps the bytes of a file that was read. */
    void saveFile(String fileName, byte[] data);

    /** Counts the current file as done (read or skipped) and starts the next one. */
    void nextFile();
}
