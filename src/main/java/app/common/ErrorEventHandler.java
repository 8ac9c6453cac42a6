/*
 * Carries one exception to two consumers. As a Sentry ScopeCallback, it sets a fingerprint on the
 * scope and adds an error breadcrumb that describes the exception's top stack frame. As an RxJava
 * Consumer, it passes the exception to the received Emitter's onError. Both paths behave the same
 * whatever kind holds.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import app.format.DateFormats;

import app.logging.Logger2;

import java.util.Arrays;

import io.sentry.SentryLevel;
import io.sentry.Breadcrumb;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorEventHandler implements ScopeCallback, Consumer {


    @Override
    public void run(IScope scope) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(exception, "$e");
                Intrinsics.checkNotNullParameter(scope, "scope");
                String[] parts = new String[3];
                // The fingerprint combines the current minute, the message and the level. The same
                // message repeated within one minute therefore groups together, and a minute later
                // it starts a new group; a null message appears as the text null.
                parts[0] = DateFormats.formatEpochMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                parts[1] = "TryCatch Error:" + exception.getMessage();
                SentryLevel level = SentryLevel.ERROR;
                parts[2] = level.name();
                scope.setFingerprint(Arrays.asList(parts));
                Breadcrumb event = new Breadcrumb();
                event.setCategory("TRY CATCH ERROR");
                // Only frame zero is read, so the breadcrumb names the innermost recorded frame,
                // and the exception must carry a non-empty stack trace.
                StringBuilder builder = new StringBuilder().append("Line Number:").append(exception.getStackTrace()[0].getLineNumber()).append("\nMethod Name:").append(exception.getStackTrace()[0].getMethodName()).append("\nClass Name:");
                builder = builder.append(exception.getStackTrace()[0].getClassName());
                event.setMessage(builder.toString());
                event.setLevel(level);
                scope.addBreadcrumb(event, null);
                return;
        }
    }

    @Override
    public void accept(Object value) {
        ((Emitter) value).onError(this.exception);
    }

    public final int kind;
    public final Exception exception;

    public ErrorEventHandler(int kind, Exception exception) {
        this.kind = kind;
        this.exception = exception;
    }
}
