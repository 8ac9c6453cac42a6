/*
 * Three-argument suspend-lambda pipeline step with no state of its own. invoke checks the subject,
 * then creates a new instance tied to the caller's continuation and runs its body with Unit. The
 * body sends that value to ResultChecks.throwOnFailure and throws afterwards, so no result reaches
 * the caller.
 */
package app.plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.ErrorLogger;
import app.functions.ChainFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util.ResultChecks;

public final class ResponseCheckStep extends SuspendLambda implements ChainFunction {

    @Override
    public final Object invoke(Object context, Object subject, Object completion) {
        ErrorLogger.check(subject);
        Continuation continuation = (Continuation) completion;
        new ResponseCheckStep(continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    public ResponseCheckStep(Continuation completion) {
        // The arity 3 matches the context, subject and completion arguments of invoke.
        super(3, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        throw null;
    }
}
