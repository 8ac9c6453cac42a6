/*
 * Starts the alerts load as an RxJava pipeline from inside a coroutine. invokeSuspend builds an
 * observable from ValueSupplier(18), flatMaps it through ViewModelCallback.ALERTS_MAPPER, and
 * subscribes with a SwitchCallback that gets a fresh list and the owning AlertsViewModel. Failures
 * go to AlertsErrorHandler, and AlertsRunnable resets the view state when the stream ends. The
 * subscription is stored on the owner so the view model can cancel it. The body never suspends and
 * returns once the subscription exists.
 */
package app.alerts;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.appointments2.CallbackAdapter;

import app.common.ValueSupplier;

import app.home.ViewModelCallback;

import app.callbacks2.SwitchCallback;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAlertsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertsViewModel owner;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke makes a fresh instance bound to the given continuation, runs it at once and
        // returns Unit.
        LoadAlertsCoroutine coroutine = (LoadAlertsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any subscription is
        // made.
        ResultKt.throwOnFailure(result);
        // Handed to SwitchCallback, so every run starts from a new empty list.
        ArrayList list = new ArrayList<>();
        ValueSupplier supplier = new ValueSupplier(18);
        Observable source = Observable.fromCallable(supplier);
        ViewModelCallback mapper = ViewModelCallback.ALERTS_MAPPER;
        AlertsViewModel owner = this.owner;
        // subscribeOn moves the supplier and mapper onto the io scheduler. observeOn brings
        // results back to the main thread, which the finally-action's LiveData setValue calls
        // need. doFinally runs after completion, error or disposal.
        Observable pipeline = source.flatMap(new CallbackAdapter(mapper, 17))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new AlertsRunnable(owner, 1));
        SwitchCallback onResult = new SwitchCallback(list, 10, owner);
        CallbackAdapter onNext = new CallbackAdapter(onResult, 18);
        AlertsErrorHandler onError = new AlertsErrorHandler(owner, 2);
        // Keeping the Disposable both in owner.disposable and in the owner's composite lets the
        // owner cancel this load on its own or together with everything else.
        Disposable disposable = owner.disposable = pipeline.subscribe(onNext, new CallbackAdapter(onError, 19));
        owner.disposables.add(disposable);
        return Unit.INSTANCE;
    }

    public LoadAlertsCoroutine(AlertsViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the owner; the scope value passed in is not kept.
        return new LoadAlertsCoroutine(owner, continuation);
    }
}
