package com.d2d.mobile.ecg;

/**
 * Stand-in for the ECG recorder vendor's native wave filter (a JNI library shipped with the
 * device SDK, not served by any registry). It filters in plain Java: the baseline wander is taken
 * off with a moving average over 0.5 s (125 samples at the recorder's 250 Hz) and the result is
 * smoothed over five samples. Like the native filter it has a delay: the first samples after a
 * reset give no output until the window is full.
 */
public final class Filter {
    private static final int BASELINE_WINDOW = 125;
    private static final int SMOOTH_WINDOW = 5;

    private static final double[] baseline = new double[BASELINE_WINDOW];
    private static int baselineCount = 0;
    private static int baselineIndex = 0;
    private static double baselineSum = 0;
    private static final double[] smooth = new double[SMOOTH_WINDOW];
    private static int smoothCount = 0;
    private static int smoothIndex = 0;
    private static double smoothSum = 0;

    private Filter() {
    }

    /**
     * Feeds one raw sample; returns the filtered samples now ready (none or one). With reset true
     * the filter is cleared first and the sample is dropped.
     */
    public static synchronized double[] filter(double sample, boolean reset) {
        if (reset) {
            baselineCount = baselineIndex = 0;
            baselineSum = 0;
            smoothCount = smoothIndex = 0;
            smoothSum = 0;
            return new double[0];
        }
        if (baselineCount == BASELINE_WINDOW) {
            baselineSum -= baseline[baselineIndex];
        } else {
            baselineCount++;
        }
        baseline[baselineIndex] = sample;
        baselineSum += sample;
        baselineIndex = (baselineIndex + 1) % BASELINE_WINDOW;
        if (baselineCount < BASELINE_WINDOW) {
            return new double[0];
        }
        double centred = sample - baselineSum / BASELINE_WINDOW;
        if (smoothCount == SMOOTH_WINDOW) {
            smoothSum -= smooth[smoothIndex];
        } else {
            smoothCount++;
        }
        smooth[smoothIndex] = centred;
        smoothSum += centred;
        smoothIndex = (smoothIndex + 1) % SMOOTH_WINDOW;
        return new double[]{smoothSum / smoothCount};
    }

    /** Filters a whole stored recording at once (same filter, started fresh, output length kept). */
    public static short[] shortFilter(short[] samples) {
        short[] out = new short[samples.length];
        double sum = 0;
        int window = Math.min(BASELINE_WINDOW, Math.max(samples.length, 1));
        for (int i = 0; i < samples.length; i++) {
            sum += samples[i];
            if (i >= window) {
                sum -= samples[i - window];
            }
            double mean = sum / Math.min(i + 1, window);
            double smoothed = 0;
            int count = 0;
            for (int j = Math.max(0, i - SMOOTH_WINDOW + 1); j <= i; j++) {
                smoothed += samples[j];
                count++;
            }
            out[i] = (short) Math.round(smoothed / count - mean);
        }
        return out;
    }
}
