/*
 * Creates an encounter on the server. file chooses one of two API calls, and both take start and
 * end as their first two arguments. The request runs on the IO scheduler with results on the main
 * thread. Subscribe, success and error go to the view model through EncounterCallbacks variants 3,
 * 4 and 5. VisibilityTask variant 1 runs when the stream ends. invoke runs the body at once, so
 * the coroutine returns Unit before the reply.
 */
package app.encounter4;

import kotlin.ResultKt;

import com.d2d.mobile.model.encounter.EncounterResponse;

import io.reactivex.rxjava3.core.Observable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import api.EncounterApi;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.AppUtils;
import network.ApiClient;

import app.analytics.CompletionLogger;

import kotlin.jvm.functions.Function2;

public final class FetchEncounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Nullable flag; only Boolean.TRUE selects createEncounter.
	 */
	public final Boolean file;
	public final String start;
	public final String end;
	/**
	 * Used only by createEncounterWithMode; it is ignored when file is TRUE.
	 */
	public final String message;
	public final EncounterViewModel viewModel;
	
	public FetchEncounterCoroutine(final Boolean file, final String start, final String end, final String message, final EncounterViewModel viewModel, final Continuation label) {
		super(2, label);
		this.file = file;
		this.start = start;
		this.end = end;
		this.message = message;
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invoke(final Object city, final Object classDef) {
		final FetchEncounterCoroutine coroutine = (FetchEncounterCoroutine) create((CoroutineScope) city, (Continuation) classDef);
		final Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(final Object createDefaultScheme) {
		ResultKt.throwOnFailure(createDefaultScheme);
		String element = end;
		String string = start;
		final Boolean createInvariantKVariance = file;
		io.reactivex.rxjava3.core.Observable<EncounterResponse> request;
		// Example: if file is null or FALSE, the call is createEncounterWithMode(start, end,
		// message). If file is TRUE, the call is createEncounter(start, end, TRUE) and message is
		// not sent. areEqual compares null-safely, so a null flag takes the first branch.
		if (createInvariantKVariance == null || !Intrinsics.areEqual(createInvariantKVariance, Boolean.TRUE)) {
			request = ((EncounterApi) ApiClient.getRetrofit(true, false, false).create(EncounterApi.class))
				.createEncounterWithMode(string, element, message);
		}
		else {
			request = ((EncounterApi) ApiClient.getRetrofit(true, false, false).create(EncounterApi.class))
				.createEncounter(string, element, createInvariantKVariance);
		}
		final Observable source = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		// Variant 3 runs as the request is subscribed. The finally action hides the progress view
		// after success, error or disposal.
		final io.reactivex.rxjava3.core.Observable observable = source.doOnSubscribe(new FunctionCallback(new EncounterCallbacks(viewModel, 3), 2))
			.doFinally(new VisibilityTask(viewModel, 1));
		// onNext goes to variant 4, onError to variant 5, and completion to CompletionLogger(19).
		observable.subscribe(new FunctionCallback(new EncounterCallbacks(viewModel, 4), 3), new FunctionCallback(new EncounterCallbacks(viewModel, 5), 4), new CompletionLogger(19));
		return Unit.INSTANCE;
	}
	
	@Override
	public final Continuation create(final Object reference, final Continuation DayCountPeriod) {
		// Passes all five captured values on unchanged, so a re-created coroutine sends the same
		// request.
		return new FetchEncounterCoroutine(file, start, end, message, viewModel, DayCountPeriod);
	}
}
