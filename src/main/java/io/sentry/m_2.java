/*
 * Passes each log call to the wrapped logger only when the options allow that level, so every call
 * is checked against the current debug flag and diagnostic level.
 */
package io.sentry;

import io.sentry.util.Objects;

public final class m_2 implements ILogger {

   public final ILogger b;
   public final SentryOptions a;


   /**
    * The logger may be null, and then every log call does nothing; only the options are required.
    */
   public m_2(SentryOptions options, ILogger logger) {
      Objects.requireNonNull(options, "SentryOptions is required.");
      this.a = options;
      this.b = logger;
   }

   @Override
   public final void log(SentryLevel level, Throwable throwable, String message, Object ... args) {
      ILogger logger = this.b;
      if(logger != null && this.isEnabled(level)) {
         logger.log(level, throwable, message, args);
      }

   }

   @Override
   public final void log(SentryLevel level, String message, Throwable throwable) {
      ILogger logger = this.b;
      if(logger != null && this.isEnabled(level)) {
         logger.log(level, message, throwable);
      }

   }

   @Override
   public final void log(SentryLevel level, String message, Object ... args) {
      ILogger logger = this.b;
      if(logger != null && this.isEnabled(level)) {
         logger.log(level, message, args);
      }

   }

   // Enabled only in debug mode and at or above the diagnostic level.
   @Override
   public final boolean isEnabled(SentryLevel level) {
      SentryOptions options = this.a;
      SentryLevel diagnosticLevel = options.getDiagnosticLevel();
      // A null level is always rejected. Example: with debug on and a diagnostic level whose
      // ordinal is 2, a level with ordinal 3 passes and one with ordinal 1 is dropped.
      return level != null && options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
   }
}
