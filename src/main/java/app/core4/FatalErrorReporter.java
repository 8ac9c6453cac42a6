package app.core4;

import kotlin.jvm.internal.Intrinsics;

import app.callback.Rendered;

import app.core.DomainConfig;

import app.nutrition.ocr.NutritionTarget;
import app.nutrition.ocr.ResultHolder;

import app.util.AssetNames;

import io.sentry.e_2;
import io.sentry.o2_2;
import io.sentry.s1_2;
import io.sentry.t1_2;

/**
 * Serves two roles: it records a fatal error on a scope, and as a callback it sets a
 * NutritionTarget's mode.
 */
public final class FatalErrorReporter implements t1_2, Rendered {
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
    public final void h(s1_2 scope) {
        // These casts throw ClassCastException unless message, method and class name were passed
        // as Strings.
        String msg = (String) this.message;
        Intrinsics.checkNotNullParameter(msg, "$msg");
        String method = (String) this.methodName;
        Intrinsics.checkNotNullParameter(method, "$method");
        String classname = (String) this.className;
        Intrinsics.checkNotNullParameter(classname, "$classname");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Passes three items: the selected domain host, the message prefixed as in "Fatal
        // Error:timeout", and the ERROR level name.
        scope.c(AssetNames.toList(new String[]{DomainConfig.getDomainHost(DomainConfig.getSelectedDomain()), "Fatal Error:".concat(msg), o2_2.ERROR.name()}));
        e_2 breadcrumb = new e_2();
        breadcrumb.e = "FATAL ERROR";
        breadcrumb.b = "FATAL ERROR:\nLine Number:" + this.lineNumber + "\nMethod Name:" + method + "\nClass Name:" + classname;
        breadcrumb.f = o2_2.ERROR;
        scope.a(breadcrumb, null);
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException unless obj is a NutritionTarget.
        ResultHolder resultHolder = (ResultHolder) obj;
        NutritionTarget nutritionTarget = (NutritionTarget) resultHolder;
        // When used as a callback, the int field carries the target mode.
        if (this.lineNumber == 1) {
            // A mode other than 1 leaves flag as it was.
            nutritionTarget.flag = true;
        }
        nutritionTarget.mode = this.lineNumber;
    }
}
