/* Stand-in for the Omron BLE SDK's byte helpers (not served): little-endian 16-bit readings and the 7-byte
 * Bluetooth date time (year LE16, month, day, hours, minutes, seconds). */
package ble;

import java.util.Locale;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static float readShortAsFloat(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
    }

    public static String formatDateTime(int offset, byte[] bytes) {
        int year = (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, bytes[offset + 2] & 0xFF, bytes[offset + 3] & 0xFF,
                bytes[offset + 4] & 0xFF, bytes[offset + 5] & 0xFF, bytes[offset + 6] & 0xFF);
    }
}
