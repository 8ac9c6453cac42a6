package app.encoding;

import java.util.Arrays;

/**
 * The standard Base64 alphabet (RFC 4648 section 4) and its decoding table: DECODE_TABLE maps a
 * byte to its 6-bit value, '=' to -2 (padding) and every other byte to -1 (skipped).
 */
public final class Base64Alphabet {
    public static final byte[] chars =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] DECODE_TABLE = new int[256];

    static {
        Arrays.fill(DECODE_TABLE, -1);
        for (int i = 0; i < chars.length; i++) {
            DECODE_TABLE[chars[i]] = i;
        }
        DECODE_TABLE['='] = -2;
    }

    private Base64Alphabet() {
    }
}
