package app.dispatch;

/**
 * The food camera's per-frame tasks (barcode, text, visual features, caption). encode gives the
 * number of results the frame's result collector waits for: one per enabled task.
 */
public final class ScanFlags {

    private ScanFlags() {
    }

    public static int encode(boolean barcode, boolean ocr, boolean visualFeatures, boolean caption) {
        int count = 0;
        if (barcode) {
            count++;
        }
        if (ocr) {
            count++;
        }
        if (visualFeatures) {
            count++;
        }
        if (caption) {
            count++;
        }
        return count;
    }
}
