package ble.ecg;

import app.database.dao.EcgDao;
import app.logging.Logger2;

import ble.stream.StoppableThread;

import java.io.IOException;

/**
 * Keeps the ECG session's real-time data coming: asks the recorder for it every POLL_MS while the
 * session's command thread runs, and reports the connection lost to the analyser once no answer
 * came for TIMEOUT_MS.
 */
public final class MonitorThread extends StoppableThread {

    public static final long POLL_MS = 500L;
    public static final long TIMEOUT_MS = 5000L;

    public final EcgDao helper;

    public MonitorThread(EcgDao helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        long started = android.os.SystemClock.uptimeMillis();
        boolean lost = false;
        while (!running && helper.sendCommandThread != null && !helper.sendCommandThread.running) {
            try {
                SendCommandThread.send(SendCommandThread.defaultCommand);
            } catch (IOException e) {
                Logger2.log("MonitorThread: " + e.getMessage(), false);
            }
            EcgAnalyser analyser = helper.analyser;
            if (analyser != null) {
                long last = Math.max(analyser.lastFrameAt, started);
                boolean silent = android.os.SystemClock.uptimeMillis() - last > TIMEOUT_MS;
                if (silent && !lost) {
                    analyser.onConnectLose();
                }
                lost = silent;
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
