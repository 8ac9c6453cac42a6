/*
 * Sends the typed reason for visit to the server. invoke runs the body at once and never suspends.
 * invokeSuspend builds the request on the IO scheduler and delivers its results on the Android
 * main thread. Subscribe, success and error events go to the view model through EncounterCallbacks
 * variants 0, 1 and 2. VisibilityTask runs when the stream ends, so Unit is returned before any
 * reply arrives.
 */
package app.encounter4;

import kotlin.ResultKt;

import com.d2d.mobile.model.encounter.AddResonForVisitRequest;

import io.reactivex.rxjava3.core.Observable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import api.EncounterApi;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.AppUtils;
import network.ApiClient;

import app.analytics.CompletionLogger;

import kotlin.jvm.functions.Function2;

import app.encounter3.FunctionAdapter;

public final class AddReasonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Reason text sent as the body of the AddResonForVisitRequest.
	 */
	public final String keys;
	public final EncounterViewModel query;
	
	public AddReasonCoroutine(final String keys, final EncounterViewModel query, final Continuation label) {
		super(2, label);
		this.keys = keys;
		this.query = query;
	}
	
	@Override
	public final Object invoke(final Object fields, final Object values) {
		// create copies the captured keys and query with the new continuation; invokeSuspend then
		// runs on the calling thread.
		final AddReasonCoroutine coroutine = (AddReasonCoroutine) create((CoroutineScope) fields, (Continuation) values);
		final Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(final Object addReasonForVisit) {
		// Rethrows at once if the coroutine was resumed with a failure result, before any request
		// is built.
		ResultKt.throwOnFailure(addReasonForVisit);
		final Observable request = ((EncounterApi) ApiClient.getRetrofit(false).create(EncounterApi.class))
			.addReasonForVisit(new AddResonForVisitRequest(keys))
			.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
		// Variant 0 runs as the request is subscribed. VisibilityTask runs after success, error or
		// disposal, so the progress view is hidden in all three cases.
		final io.reactivex.rxjava3.core.Observable observable = request.doOnSubscribe(new FunctionAdapter(new EncounterCallbacks(query, 0), 29))
			.doFinally(new VisibilityTask(query, 0));
		// onNext goes to variant 1, onError to variant 2, and completion to CompletionLogger(18).
		observable.subscribe(new FunctionCallback(new EncounterCallbacks(query, 1), 0), new FunctionCallback(new EncounterCallbacks(query, 2), 1), new CompletionLogger(18));
		return Unit.INSTANCE;
	}
	
	@Override
	public final Continuation create(final Object reference, final Continuation substring) {
		return new AddReasonCoroutine(keys, query, substring);
	}
}
