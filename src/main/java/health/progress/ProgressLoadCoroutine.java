/*
 * Kotlin suspend block that starts a reload of a HomeHeaderState's items on an Rx chain and
 * returns without waiting for it. invokeSuspend swaps in an empty list and runs a
 * MultiTaskCallable built with the owner on the io scheduler. Subscribe, success, error and
 * finally events go to ProgressLoadCallback instances in modes 0 to 3 on the main thread. The
 * resulting Disposable joins the owner's disposables, so clearing them cancels a pending load.
 */
package health.progress;

import app.background.tasks.MultiTaskCallable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeHeaderState owner;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance bound to the given continuation and runs its body at once. The
        // body never suspends, so Unit is returned directly.
        ProgressLoadCoroutine coroutine = (ProgressLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value this block resumes with is a failure.
        ResultKt.throwOnFailure(object);
        ArrayList arrayList = new ArrayList<>();
        HomeHeaderState owner = this.owner;
        // Reset the list before the entries are loaded again.
        owner.items = arrayList;
        MultiTaskCallable callable = new MultiTaskCallable(7, owner);
        Single single = Single.fromCallable(callable);
        // The flatMap rewraps each value with Single.just and passes it on unchanged. subscribeOn
        // runs the callable on the io pool, and observeOn moves every later callback to the main
        // thread.
        Single observedSingle = single.flatMap(new ProgressFunctionWrapper((kotlin.jvm.functions.Function1<Object, Object>) rows -> Single.just(rows), 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ProgressLoadCallback subscribeCallback = new ProgressLoadCallback(owner, 0);
        ProgressFunctionWrapper subscribeHook = new ProgressFunctionWrapper(subscribeCallback, 3);
        // doFinally runs the mode 3 callback after success, after error, or when the load is
        // disposed.
        Single hookedSingle = observedSingle.doOnSubscribe(subscribeHook).doFinally(new ProgressLoadCallback(owner, 3));
        ProgressLoadCallback successCallback = new ProgressLoadCallback(owner, 1);
        ProgressFunctionWrapper successConsumer = new ProgressFunctionWrapper(successCallback, 4);
        ProgressLoadCallback errorCallback = new ProgressLoadCallback(owner, 2);
        // Mode 4 wraps the success callback and mode 5 wraps the error callback.
        Disposable disposable = hookedSingle.subscribe(successConsumer, new ProgressFunctionWrapper(errorCallback, 5));
        owner.disposables.add(disposable);
        return Unit.INSTANCE;
    }

    public ProgressLoadCoroutine(HomeHeaderState owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // invoke relies on this, so each run works on a new instance with its own continuation.
        return new ProgressLoadCoroutine(this.owner, continuation);
    }
}
