package io.sentry;

/**
 * The tracer's finish-timer flag is package-private in Sentry (SentryTracer.isFinishTimerRunning());
 * the app's copy of the tracer's finish task clears it through here once the tracer is finished,
 * so a new finish timer can be scheduled.
 */
public final class SentryTracerTimers {

    private SentryTracerTimers() {
    }

    public static void clearFinishTimer(SentryTracer tracer) {
        tracer.isFinishTimerRunning().set(false);
    }
}
