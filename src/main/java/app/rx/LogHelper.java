package app.rx;

/**
 * The skip operator's setting as SkipSubscriber reads it: how many leading items it drops (and
 * requests up front so the drop does not stall the demand).
 */
public final class LogHelper {
    public final int count;

    public LogHelper(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        this.count = count;
    }
}
