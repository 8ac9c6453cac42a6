package ble.ecg;

import app.bluetooth.QueueReader;
import app.logging.Logger2;

import ble.stream.DataChannel;
import ble.stream.StoppableThread;

import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.model.ecg.RequestPkg;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The ECG recorder's command writer: frames handed to send() are queued and written, one at a
 * time and in order, to the write characteristic of the service behind the channel. The thread
 * built last is the one send() feeds; it stops when its running flag is set.
 */
public final class SendCommandThread extends StoppableThread {

    /** The recorder's real-time data command (the same request the pairing poll sends). */
    public static final byte CMD_RT_DATA = 3;

    /** The command sent once the threads start: a request for the recorder's real-time data. */
    public static final byte[] defaultCommand = new RequestPkg().setCmd(CMD_RT_DATA).setPkgNo((byte) 0).setData(new byte[0]).build();

    /** The writer send() queues to: the thread built last, until it ends. */
    private static volatile SendCommandThread current;

    public final DataChannel channel;
    private final LinkedBlockingQueue<byte[]> outgoing = new LinkedBlockingQueue<>();

    public SendCommandThread(DataChannel channel) {
        this.channel = channel;
        current = this;
    }

    /** Queues one command frame for the current writer; fails when no writer is open. */
    public static void send(byte[] frame) throws IOException {
        SendCommandThread writer = current;
        if (writer == null || writer.running) {
            throw new IOException("ECG command channel is not open");
        }
        writer.outgoing.offer(frame.clone());
    }

    /** The Bluetooth service the channel reads from, which also writes the commands. */
    static BluetoothLeService serviceOf(Object channel) {
        if (channel instanceof QueueReader && ((QueueReader) channel).holder != null) {
            return ((QueueReader) channel).holder.service;
        }
        return null;
    }

    @Override
    public void run() {
        try {
            while (!running) {
                byte[] frame = outgoing.poll(200, TimeUnit.MILLISECONDS);
                if (frame == null) {
                    continue;
                }
                BluetoothLeService service = serviceOf(channel);
                if (service == null || !service.writeFrame(frame)) {
                    Logger2.log("SendCommandThread: no link for command " + (frame.length > 1 ? frame[1] & 0xFF : -1), false);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            outgoing.clear();
            if (current == this) {
                current = null;
            }
        }
    }
}
