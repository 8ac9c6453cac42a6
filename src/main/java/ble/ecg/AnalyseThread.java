package ble.ecg;

import ble.stream.BluetoothReceiveThread;
import ble.stream.StoppableThread;

import java.util.Vector;

/**
 * Hands the bytes the receive thread gathered (BluetoothReceiveThread.receivedBytes) to the
 * analyser, oldest first, until its running flag is set.
 */
public final class AnalyseThread extends StoppableThread {

    public final EcgAnalyser analyser;

    public AnalyseThread(EcgAnalyser analyser) {
        this.analyser = analyser;
    }

    /** Takes every byte gathered so far out of the shared buffer. */
    static byte[] takeReceived() {
        Vector received = BluetoothReceiveThread.receivedBytes;
        synchronized (received) {
            byte[] bytes = new byte[received.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (Byte) received.get(i);
            }
            received.clear();
            return bytes;
        }
    }

    @Override
    public void run() {
        while (!running) {
            byte[] bytes = takeReceived();
            if (bytes.length > 0) {
                analyser.analyse(bytes);
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
