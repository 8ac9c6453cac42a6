/*
 * Adapts a plain no-argument function into a two-argument suspend lambda, so it can be launched as
 * a coroutine body with a CoroutineScope receiver. invoke builds a fresh copy bound to the given
 * continuation and runs it at once. invokeSuspend rethrows a failed resume result and otherwise
 * returns whatever block returns, without ever suspending.
 */
package app.coroutine.bridge;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SuspendInvoker) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        return this.block.invoke();
    }

    public SuspendInvoker(Function0 noArgFunction, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.block = noArgFunction;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SuspendInvoker(this.block, continuation);
    }
}
