/*
 * Carries file-transfer callbacks for one BLE download and steers the BluetoothLeService's file
 * sequence. A completed transfer is saved through the service. Then either the named file is
 * requested with a new RowClickAndFileCallbacks handler, or the service moves on to its next file.
 * A failed transfer skips ahead by raising currentFileNum before asking for the next file.
 */
package app.bluetooth;

import android.text.TextUtils;

import androidx.appcompat.app.RowClickAndFileCallbacks;

import app.logging.Logger2;
import ble.file.FileTransferCallback;

import com.d2d.mobile.ble.BluetoothLeService;

import java.util.Objects;

public final class FileDownloadCallback implements FileTransferCallback
{
    public final String fileName;
    public final BluetoothLeService service;

    public FileDownloadCallback(BluetoothLeService service, String fileName)
    {
        this.fileName = fileName;
        this.service = service;
    }

    @Override
    public void onProgress(String tag, float progress)
    {
        Logger2.log("BluetoothLeServiceR-onBleReadPartFinished", false);
    }

    @Override
    public void onComplete(String tag, byte[] data)
    {
        Logger2.log("BluetoothLeServiceR-onBleReadSuccess", false);
        service.saveFile(tag, data);
        if (!TextUtils.isEmpty(fileName))
        {
            Logger2.log("BluetoothLeServiceaFileDownload", false);
            String fileNameLocal = Objects.requireNonNull(fileName);
            RowClickAndFileCallbacks handler = new RowClickAndFileCallbacks(0, service);
            service.downloadFile(fileNameLocal, handler);
        }
        else
        {
            service.downloadNextFile();
        }
    }

    @Override
    public void onError(String tag, byte error)
    {
        Logger2.log("BluetoothLeServiceR-onReadFailed", false);
        // Error -7 ends the sequence here, with no skip and no next request.
        if (error != -7)
        {
            service.currentFileNum++;
            service.downloadNextFile();
        }
    }
}
