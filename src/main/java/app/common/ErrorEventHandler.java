package app.common;

import kotlin.jvm.internal.Intrinsics;

import app.core.AlertsCurrentBinding;

import app.logging.Logger2;

import app.util.AssetNames;

import io.sentry.SentryLevel;
import io.sentry.s1_2;
import io.sentry.t1_2;

/**
 * Sentry scope callback that reports a caught exception as an ERROR event, and also forwards the
 * exception to a consumer.
 */
public final class ErrorEventHandler implements t1_2, li.c_2 {


    @Override
    public void h(s1_2 scope) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(exception, "$e");
                Intrinsics.checkNotNullParameter(scope, "scope");
                // Tags: current alert binding, the exception message, and the level name.
                String[] parts = new String[3];
                parts[0] = AlertsCurrentBinding.format(AlertsCurrentBinding.current());
                parts[1] = Logger2.concat("TryCatch Error:", exception.getMessage());
                SentryLevel level = SentryLevel.ERROR;
                parts[2] = level.name();
                scope.c(AssetNames.listOf(parts));
                io.sentry.e_2 event = new io.sentry.e_2();
                event.e = "TRY CATCH ERROR";
                // Location is taken from the top stack frame; an exception with an empty stack
                // trace throws here.
                StringBuilder builder = Logger2.newBuilder("Line Number:", exception.getStackTrace()[0].getLineNumber(), "\nMethod Name:", exception.getStackTrace()[0].getMethodName(), "\nClass Name:");
                builder = builder.append(exception.getStackTrace()[0].getClassName());
                event.b = builder.toString();
                event.f = level;
                scope.a(event, null);
                return;
        }
    }

    @Override
    public void accept(Object value) {
        ((tg.l_2) value).e(this.exception);
    }

    public final int kind;
    public final Exception exception;

    /**
     * kind selects the behaviour; only one case exists, so every kind reports the same way.
     */
    public ErrorEventHandler(int kind, Exception exception) {
        this.kind = kind;
        this.exception = exception;
    }
}
