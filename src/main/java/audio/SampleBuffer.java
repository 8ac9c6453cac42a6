package audio;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared sample storage: a backlog of incoming samples and a ring that is filled in small chunks.
 */
public abstract class SampleBuffer {

    public static final int[] LEVELS = {5, 10, 20};

    public static final ArrayList listeners = new ArrayList<>();
    /** Incoming samples waiting to be moved into the ring. */
    public static float[] samples = new float[0];
    /** The live heart rate (beats per minute) the ECG device last reported; the ECG screen shows it when it is 30 to 250. */
    public static int bpm = 0;
    /**
     * Not read by the code shown here; SampleTask checks EcgState.state instead.
     */
    public static int state = 0;
    /**
     * Created lazily by SampleTask with ringSize entries; ringSize must be above zero by then, or
     * the modulo there divides by zero.
     */
    public static float[] ring;
    public static int ringSize;
    public static int head;
    public static float displayPixelPerSecTime;

    /**
     * Keeps only the newest ten samples once more than fifteen are waiting; for example 20 samples
     * become indices 10 to 19.
     */
    public static synchronized void trimBuffer() {
        if (samples.length > 15) samples = Arrays.copyOfRange(samples, samples.length - 10, samples.length);
    }
}
