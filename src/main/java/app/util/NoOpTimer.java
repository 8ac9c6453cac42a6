/*
 * Shared StopwatchTimer whose start, record, recordSince and close do nothing, so timing calls on
 * it have no effect.
 */
package app.util;

/** Timer that records nothing. */
public final class NoOpTimer extends StopwatchTimer {
  public static final NoOpTimer INSTANCE = new NoOpTimer();
  public NoOpTimer() {
    super("unusedTag");
  }
  @Override public final void start() {}
  @Override public final void record(long l) {}
  @Override public final void recordSince(long start) {}
  @Override public final void close() {}
}
