package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger2;

import ble.file.BleFileReader;

/**
 * The app's message handlers, by kind. Kind 3: the ECG file reader's timeouts (message 1 start,
 * 2 data, 3 end of a file read): the read is given up and reported as error -3.
 */
public final class ReadTimeoutHandlers extends Handler {
    public final Object owner;
    public final int kind;

    public ReadTimeoutHandlers(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 3: {
                BleFileReader reader = (BleFileReader) owner;
                Logger2.log("BleFileReader timeout " + msg.what + " in state " + reader.state, false);
                reader.state = -1;
                if (reader.callback != null) {
                    reader.callback.onError(reader.fileName, (byte) -3);
                }
                return;
            }
            default:
                super.handleMessage(msg);
        }
    }
}
