package app.support;

/** Integer helpers of the BLE frame parsers. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** The sum of the four values (a frame's end: length bytes + start index + header size). */
    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
