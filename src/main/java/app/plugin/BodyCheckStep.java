/*
 * Pipeline step written as a three-argument Kotlin suspend lambda. invoke checks the subject,
 * builds a fresh instance bound to the caller's continuation and runs its body at once with Unit.
 * The body hands that value to ResultChecks.throwOnFailure and then throws, so neither method
 * returns normally.
 */
package app.plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.ErrorLogger;
import app.functions.ChainFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util.ResultChecks;

public final class BodyCheckStep extends SuspendLambda implements ChainFunction {

    @Override
    public final Object invoke(Object context, Object subject, Object completion) {
        ErrorLogger.check(subject);
        Continuation continuation = (Continuation) completion;
        return new BodyCheckStep(continuation).invokeSuspend(Unit.INSTANCE);
    }

    public BodyCheckStep(Continuation completion) {
        // The 3 is the lambda arity, matching invoke's three parameters.
        super(3, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultChecks.throwOnFailure(result);

        throw null;
    }
}
