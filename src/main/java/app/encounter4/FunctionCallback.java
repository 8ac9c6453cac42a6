/*
 * Adapts a Kotlin Function1 to both RxJava's Consumer and ValueCallback. The coroutines use it to
 * pass stream values and errors into EncounterCallbacks.
 */
package app.encounter4;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

import gz.ValueCallback;

public final class FunctionCallback implements Consumer, ValueCallback {
	public final int transform;
	public final Function1 bounds;
	
	public FunctionCallback(final Function1 bounds, final int transform) {
		this.transform = transform;
		this.bounds = bounds;
	}
	
	@Override
	public final void accept(final Object accept) {
		// every variant forwards the value to the wrapped function
		bounds.invoke(accept);
	}
	
	@Override
	public final void onValue(final Object onValue) {
		// Does the same as accept, so either callback style reaches the same function.
		bounds.invoke(onValue);
	}
}
