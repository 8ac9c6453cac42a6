package com.d2d.mobile.model.ecg;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ECG recorder vendor's wave decompression (shipped with the device SDK, not
 * served by any registry). A record's wave bytes are differences between neighbouring samples:
 * a byte from -126 to 126 is the step from the previous sample; 127 and -127 extend the step by
 * the unsigned byte that follows (up and down); -128 is followed by the absolute sample as two
 * little-endian bytes. A truncated escape at the end is dropped.
 */
public final class DataConvert {
    private static final int ORIGINAL = -128;
    private static final int POSITIVE = 127;
    private static final int NEGATIVE = -127;

    private DataConvert() {
    }

    public static List<Integer> unCompressAlgECG(byte[] data) {
        List<Integer> samples = new ArrayList<>();
        if (data == null) {
            return samples;
        }
        int last = 0;
        int i = 0;
        while (i < data.length) {
            int b = data[i++];
            if (b == ORIGINAL) {
                if (i + 1 >= data.length) {
                    break;
                }
                last = (short) ((data[i] & 0xFF) | (data[i + 1] << 8));
                i += 2;
            } else if (b == POSITIVE || b == NEGATIVE) {
                if (i >= data.length) {
                    break;
                }
                int step = POSITIVE + (data[i++] & 0xFF);
                last += b == POSITIVE ? step : -step;
            } else {
                last += b;
            }
            samples.add(last);
        }
        return samples;
    }
}
