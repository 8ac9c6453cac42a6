/*
 * Three-argument suspend-lambda pipeline step that carries a config object. invoke checks the
 * subject, builds a fresh instance with the same config and the caller's continuation, and runs
 * its body with Unit. The body passes that value to ResultChecks.throwOnFailure and then throws.
 */
package app.plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.ErrorLogger;
import app.functions.ChainFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util.ResultChecks;

public final class RedirectStep extends SuspendLambda implements ChainFunction {
    public final BookAppointmentViewModel config;

    @Override
    public final Object invoke(Object context, Object subject, Object completion) {
        ErrorLogger.check(subject);
        Continuation continuation = (Continuation) completion;
        // Whatever the body returns is discarded; invoke throws right after in every case.
        new RedirectStep(this.config, continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    public RedirectStep(BookAppointmentViewModel config, Continuation completion) {
        super(3, completion);
        // The config is handed on unchanged to each instance that invoke creates.
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        throw null;
    }
}
