package ble.ecg;

import app.logging.Logger2;

import audio.EcgState;
import audio.SampleBuffer;

import ble.listener.ConnectionListener;

import com.d2d.mobile.model.ecg.RespPkg;

import java.util.Arrays;

/**
 * Reads the ECG recorder's real-time answers out of the received byte stream. A frame is 0xA5,
 * command, its complement, packet type (1 = success), packet number, data length (two bytes, low
 * first), data and CRC-8. The real-time data (command 3) holds the heart rate (two bytes, low
 * first), the recorder's run status (the screen's numbering: 0 waiting for the electrodes,
 * 1 preparing, 2 recording, 3 saving, 4 saved, 5 too short to save, 6 stopped), the number of wave
 * samples (two bytes) and the samples (signed 16-bit, low first, MV_PER_UNIT mV each).
 */
public final class EcgAnalyser implements ConnectionListener {

    /** Millivolts of one wave sample unit. */
    public static final float MV_PER_UNIT = 0.002467f;

    /** The screen the session belongs to; kept for the session's lifetime. */
    public final Object owner;
    /** Bytes of a frame not complete yet. */
    private byte[] pending = new byte[0];
    /** When the last real-time answer was read (uptime, ms); 0 before the first. */
    public volatile long lastFrameAt;

    public EcgAnalyser(Object owner) {
        this.owner = owner;
    }

    /** Adds received bytes and reads every complete frame in them. */
    public synchronized void analyse(byte[] bytes) {
        byte[] joined = Arrays.copyOf(pending, pending.length + bytes.length);
        System.arraycopy(bytes, 0, joined, pending.length, bytes.length);
        int start = 0;
        while (start + 8 <= joined.length) {
            if ((joined[start] & 0xFF) != 0xA5) {
                start++;
                continue;
            }
            int end = start + 8 + ((joined[start + 5] & 0xFF) | ((joined[start + 6] & 0xFF) << 8));
            if (end > joined.length) {
                break;
            }
            RespPkg response = new RespPkg(Arrays.copyOfRange(joined, start, end));
            if (response.getCmd() == SendCommandThread.CMD_RT_DATA && response.getPkgType() == 1) {
                onRealTimeData(response.getData());
            }
            start = end;
        }
        pending = Arrays.copyOfRange(joined, start, joined.length);
    }

    /** One real-time answer: the heart rate and wave go to the screen's buffers, a new status to its state. */
    void onRealTimeData(byte[] data) {
        if (data.length < 5) {
            return;
        }
        lastFrameAt = android.os.SystemClock.uptimeMillis();
        SampleBuffer.bpm = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8);
        int status = data[2];
        int count = Math.min((data[3] & 0xFF) | ((data[4] & 0xFF) << 8), (data.length - 5) / 2);
        float[] wave = new float[count];
        for (int i = 0; i < count; i++) {
            short raw = (short) ((data[5 + 2 * i] & 0xFF) | ((data[6 + 2 * i] & 0xFF) << 8));
            wave[i] = raw * MV_PER_UNIT;
        }
        if (count > 0) {
            synchronized (SampleBuffer.class) {
                float[] samples = SampleBuffer.samples;
                float[] grown = Arrays.copyOf(samples, samples.length + count);
                System.arraycopy(wave, 0, grown, samples.length, count);
                SampleBuffer.samples = grown;
            }
        }
        if (status != EcgState.state) {
            EcgState.stateEvents.postValue(status);
        }
    }

    /** The recorder stopped answering: the screen shows it offline. */
    @Override
    public void onConnectLose() {
        Logger2.log("EcgAnalyser: ECG recorder connection lost", true);
        if (EcgState.state != -1) {
            EcgState.stateEvents.postValue(-1);
        }
    }
}
