/*
 * Receives a BLE file read's result: the bytes on completion, an error code, or progress.
 */
package ble.file;

public interface FileTransferCallback {
    void onComplete(String fileName, byte[] data);

    void onError(String fileName, byte errorCode);

    void onProgress(String fileName, float progress);
}
