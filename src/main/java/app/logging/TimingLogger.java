/*
 * Creates a LoggingClient for the given context with options built from a fixed name string, and
 * keeps an AtomicLong time value starting at -1.
 */
package app.logging;

import android.content.Context;
import app.clients.LoggingClient;
import app.common.LoggingOptions;
import app.common.OptionsBuilder;

import java.util.concurrent.atomic.AtomicLong;

public final class TimingLogger {

  public final LoggingClient logger;

  /**
   * Starts at -1 until another value is stored.
   */
  public final AtomicLong lastLogTime = new AtomicLong(-1L);

  public TimingLogger(Context context) {
    LoggingOptions defaultOptions = LoggingOptions.DEFAULT;
    OptionsBuilder settingsBuilder = new OptionsBuilder();
    settingsBuilder.value = "mlkit:vision";
    LoggingOptions options = new LoggingOptions((String) settingsBuilder.value);
    this.logger = new LoggingClient(context, options);
  }
}
