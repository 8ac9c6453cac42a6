/*
 * Finishes a BLE file read on the reader's handler after BleFileReader's parser posts it. Kind 0
 * handles an announced size of 0; any other kind compares the collected bytes with the announced
 * size and reports completion or an error. It reaches the reader only through the ReaderHolder and
 * needs the reader's callback set, since each path checks it with Intrinsics and throws on null.
 */
package ble.file;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFileTask implements Runnable {
    /**
     * 0 for the empty file; any other value for the end-of-transfer check.
     */
    public final int kind;
    public final ReaderHolder holder;

    public ReadFileTask(ReaderHolder readerHolder, int kind) {
        this.kind = kind;
        this.holder = readerHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        ReaderHolder readerHolder = this.holder;
        switch (currentKind) {
            case 0:
                // Empty file: report full progress and complete with no data
                Intrinsics.checkNotNullParameter(readerHolder, "this$0");
                byte[] emptyData = new byte[0];
                BleFileReader bleFileReader = readerHolder.reader;
                bleFileReader.getClass();
                // Replaces data and returns the reader to idle before the callbacks fire, so they
                // see the final values.
                bleFileReader.data = emptyData;
                bleFileReader.state = -1;
                FileTransferCallback fileTransferCallback = bleFileReader.callback;
                Intrinsics.checkNotNull(fileTransferCallback);
                fileTransferCallback.onProgress(bleFileReader.fileName, 1.0f);
                FileTransferCallback fileTransferCallback2 = bleFileReader.callback;
                Intrinsics.checkNotNull(fileTransferCallback2);
                fileTransferCallback2.onComplete(bleFileReader.fileName, bleFileReader.data);
                return;
            default:
                Intrinsics.checkNotNullParameter(readerHolder, "this$0");
                Logger2.log("onCmdSuccess2BleFileReader", false);
                BleFileReader bleFileReader2 = readerHolder.reader;
                Logger2.log("Data Pool Size : " + bleFileReader2.data.length, false);
                Logger2.log("File Size : " + bleFileReader2.fileSize, false);
                // For example, fileSize 10000 with 9800 bytes collected reports error -4; 10000 or
                // more bytes complete with the whole array, extra bytes included.
                if (bleFileReader2.data.length < bleFileReader2.fileSize) {
                    FileTransferCallback fileTransferCallback3 = bleFileReader2.callback;
                    Intrinsics.checkNotNull(fileTransferCallback3);
                    fileTransferCallback3.onError(bleFileReader2.fileName, (byte) -4);
                    return;
                }
                FileTransferCallback fileTransferCallback4 = bleFileReader2.callback;
                Intrinsics.checkNotNull(fileTransferCallback4);
                fileTransferCallback4.onComplete(bleFileReader2.fileName, bleFileReader2.data);
                return;
        }
    }
}
