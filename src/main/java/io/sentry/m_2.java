package io.sentry;

import app.core.LogUtils;

public final class m_2 implements ILogger {

   public final ILogger b;
   public final SentryOptions a;


   /**
    * Options are required but the logger may be null, in which case every call is dropped.
    */
   public m_2(SentryOptions options, ILogger logger) {
      LogUtils.requireNonNull(options, "SentryOptions is required.");
      this.a = options;
      this.b = logger;
   }

   @Override
   public final void l(SentryLevel level, Throwable throwable, String message, Object ... args) {
      ILogger logger = this.b;
      // The delegate is called only when it exists and the level is enabled.
      if(logger != null && this.v(level)) {
         logger.l(level, throwable, message, args);
      }

   }

   @Override
   public final void o(SentryLevel level, String message, Throwable throwable) {
      ILogger logger = this.b;
      if(logger != null && this.v(level)) {
         logger.o(level, message, throwable);
      }

   }

   @Override
   public final void t(SentryLevel level, String message, Object ... args) {
      ILogger logger = this.b;
      if(logger != null && this.v(level)) {
         logger.t(level, message, args);
      }

   }

   // Enabled only in debug mode and at or above the diagnostic level.
   @Override
   public final boolean v(SentryLevel level) {
      SentryOptions options = this.a;
      SentryLevel diagnosticLevel = options.getDiagnosticLevel();
      return level != null && options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
   }
}
