/*
 * Starts the assigned-patients load for an AssignedPatientsViewModel through an RxJava chain. It
 * uses the same steps as the alerts loader, but with ValueSupplier(19), PatientsMapper.INSTANCE,
 * and a SwitchCallback with selector 13. Errors go to PatientsErrorHandler, and PatientsRunnable
 * clears the loading state at the end. The disposable is kept on the owner for cancellation, and
 * the body returns without suspending.
 */
package app.alerts;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.appointments2.CallbackAdapter;

import app.common.ValueSupplier;

import app.callbacks2.SwitchCallback;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPatientsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssignedPatientsViewModel owner;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this continuation, runs its body right away and always returns
        // Unit.
        LoadPatientsCoroutine coroutine = (LoadPatientsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so no load starts.
        ResultKt.throwOnFailure(result);
        // A new, empty collection for each run, given to SwitchCallback along with the owner.
        ArrayList list = new ArrayList<>();
        ValueSupplier supplier = new ValueSupplier(19);
        Observable source = Observable.fromCallable(supplier);
        PatientsMapper mapper = PatientsMapper.INSTANCE;
        AssignedPatientsViewModel owner = this.owner;
        // Mapping and loading run on the io scheduler, callbacks arrive on the main thread, and
        // PatientsRunnable runs once the stream terminates or is disposed.
        Observable pipeline = source.flatMap(new CallbackAdapter(mapper, 27))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new PatientsRunnable(owner, 1));
        SwitchCallback onResult = new SwitchCallback(list, 13, owner);
        CallbackAdapter onNext = new CallbackAdapter(onResult, 28);
        PatientsErrorHandler onError = new PatientsErrorHandler(owner, 2);
        // The subscription is held in owner.disposable for individual cancellation and added to
        // owner.disposables for bulk clearing.
        Disposable disposable = owner.disposable = pipeline.subscribe(onNext, new CallbackAdapter(onError, 29));
        owner.disposables.add(disposable);
        return Unit.INSTANCE;
    }

    public LoadPatientsCoroutine(AssignedPatientsViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance keeps only the owner; the scope value passed in is dropped.
        return new LoadPatientsCoroutine(owner, continuation);
    }
}
