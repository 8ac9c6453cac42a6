package app.core;

/**
 * CRC-8 (polynomial 0x07, initial value 0) of the ECG recorder's frames, by table.
 */
public final class Crc8Table {
    public static final int[] table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            table[i] = crc;
        }
    }

    private Crc8Table() {
    }

    /** The CRC of the first length bytes. */
    public static byte compute(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc = table[(bytes[i] ^ crc) & 0xFF];
        }
        return (byte) crc;
    }
}
