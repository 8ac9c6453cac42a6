package app.util;

import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

/** Class for tracking how long something takes. */
public class StopwatchTimer implements Closeable  {
  public static final HashMap REGISTRY = new HashMap<>();
  public final String label;
  public long lastMicros;
  public long startMicros;

  /**
   * Min starts at MAX_VALUE and max at MIN_VALUE, so the first sample replaces both.
   */
  public long minMicros = Integer.MAX_VALUE;
  public long maxMicros = Integer.MIN_VALUE;
  public double totalMicros;
  public int count;

  public StopwatchTimer(String label) {
    this.label = label;
  }

  /** Records one duration in microseconds; stats reset after a second of inactivity. */
  public void record(long micros) {
    long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    // A gap of at least one second (1,000,000 us) since the last sample clears the stats before
    // this one counts. The very first call is skipped because lastMicros is 0.
    if (lastMicros != 0 && (nowMicros - lastMicros >= 1000000)) {
      count = 0;
      totalMicros = 0L;
      startMicros = 0L;
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
    }
    lastMicros = nowMicros;
    ++count;
    totalMicros += micros;
    minMicros = Math.min(minMicros, micros);
    maxMicros = Math.max(maxMicros, micros);
    // Every 50th sample formats a summary and flushes. Every 500th clears the stats, so after
    // sample 500 the count is back to 0.
    if (count % 50 == 0) {
      String summary = String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus",
          label, micros, count, minMicros, maxMicros, (int)(totalMicros / count));
      Log.d("StopwatchTimer", summary);
    }
    if (count % 500 == 0) {
      count = 0;
      totalMicros = 0L;
      startMicros = 0L;
      minMicros = Integer.MAX_VALUE;
      maxMicros = Integer.MIN_VALUE;
    }
  }

  /** Records the time elapsed since the given start, in microseconds. */
  public void recordSince(long startMicros) {
    record((SystemClock.elapsedRealtimeNanos() / 1000L) - startMicros);
  }

  /** Sets the base elapsed time to the current elapsed time since boot. */
  public void start() { startMicros = (SystemClock.elapsedRealtimeNanos() / 1000); }

  /** Records the elapsed time since start. */
  @Override public void close() {
    // A startMicros of 0 means start() was not called since the last stats reset, which also
    // zeroes it.
    if (startMicros == 0) throw new IllegalStateException("Did you forget to call start()?");
    recordSince(startMicros);
  }
}
