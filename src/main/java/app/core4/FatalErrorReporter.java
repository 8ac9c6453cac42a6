/*
 * Tags a fatal error on a Sentry scope. Events are grouped by a fingerprint made from the domain
 * name, the message and the level, and a breadcrumb records where the error occurred. The four
 * values are stored as Objects when the reporter is built and are cast to String only when run is
 * called.
 */
package app.core4;

import kotlin.jvm.internal.Intrinsics;

import app.core.DomainConfig;

import io.sentry.Breadcrumb;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

/**
 * Records a fatal error on a scope. (Its second role, as a callback that sets a NutritionTarget's
 * mode, is in FatalErrorReporterMergedMembers: text-recognition internals, left out.)
 */
public final class FatalErrorReporter implements ScopeCallback {
    public final Object methodName;
    public final Object message;
    public final Object className;
    public final int lineNumber;

    public FatalErrorReporter(int lineNumber, Object message, Object methodName, Object className) {
        this.message = message;
        this.lineNumber = lineNumber;
        this.methodName = methodName;
        this.className = className;
    }

    @Override
    public final void run(IScope scope) {
        // A non-String value fails this cast, and a null fails the not-null check that follows.
        String msg = (String) this.message;
        Intrinsics.checkNotNullParameter(msg, "$msg");
        String method = (String) this.methodName;
        Intrinsics.checkNotNullParameter(method, "$method");
        String classname = (String) this.className;
        Intrinsics.checkNotNullParameter(classname, "$classname");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Three parts, e.g. the domain name, "Fatal Error:timeout" and "ERROR". Events with the
        // same domain and message group together, whatever their line or method.
        scope.setFingerprint(java.util.Arrays.asList(new String[]{DomainConfig.getDomainNameByDomainId(DomainConfig.getDomainIdByFlavour()), "Fatal Error:".concat(msg), SentryLevel.ERROR.name()}));
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setCategory("FATAL ERROR");
        breadcrumb.setMessage("FATAL ERROR:\nLine Number:" + this.lineNumber + "\nMethod Name:" + method + "\nClass Name:" + classname);
        breadcrumb.setLevel(SentryLevel.ERROR);
        // The second argument is a null hint, so no extra data goes with the breadcrumb.
        scope.addBreadcrumb(breadcrumb, null);
    }
}
