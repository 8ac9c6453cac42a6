/*
 * Runs a background loop that copies bytes from a QueueReader-backed source into a static Vector.
 * When the loop ends or throws, it logs the lost connection and empties that Vector. The loop
 * continues while the inherited running flag stays false, which is how StoppableThread.start
 * leaves it. Setting the flag true from another thread ends the loop.
 */
package ble.stream;

import com.d2d.mobile.ble.BluetoothLeService;

import java.util.Vector;

import app.bluetooth.QueueReader;
import app.bluetooth.ServiceHolder;

import app.logging.Logger2;

import ble.listener.ConnectionListener;

public final class BluetoothReceiveThread extends StoppableThread {

    public final ByteSource source;
    public final ConnectionListener activity;

    public BluetoothReceiveThread(ByteSource is, ConnectionListener obj) {
        source = is;
        activity = obj;
    }

    public final byte[] readBuffer = new byte[64];
    /**
     * Static, so every instance appends to and clears this one Vector.
     */
    public static final Vector receivedBytes = new Vector();
    @Override
    public final void run() {
        super.run();
        setName("receive thread");
        try {
            synchronized (this) {
                // Collect incoming bytes until the thread is stopped or the source is gone
                while (!running && source != null) {
                    int n = 0;
                    ServiceHolder holder = ((QueueReader) source).holder;
                    if (holder != null) {
                        BluetoothLeService btService = holder.service;
                        // A null holder or service counts as size zero, so no read happens.
                        Integer size = btService != null ? btService.writeQueue.size() : 0;
                        n = size;
                    }
                    boolean bool = n > 0;
                    if (bool) {
                        // n now holds the bytes actually read, and only the first n of the 64
                        // buffer bytes are copied.
                        n = ((QueueReader) source).readChunk(readBuffer);
                        for (int i = 0; i < n; i++) {
                            receivedBytes.add((byte) readBuffer[i]);
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
            ex.printStackTrace();
        } finally {
            Logger2.log("OnConnectLose", false);

            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            synchronized (this) {
                Vector bytes = receivedBytes;
                if (bytes != null) {
                    bytes.clear();
                }
            }
        }
    }
}
