package app.encounter4;

import io.reactivex.rxjava3.functions.Action;

/**
 * Final step of both requests in this package. setValue needs the main thread, and here doFinally
 * sits after observeOn(mainThread).
 */
public final class VisibilityTask implements Action {
	public final int playlist;
	public final EncounterViewModel visibility;
	
	public VisibilityTask(final EncounterViewModel visibility, final int playlist) {
		this.playlist = playlist;
		this.visibility = visibility;
	}
	
	@Override
	public final void run() {
		// every variant hides the progress view (8 = GONE)
		final Integer integer = 8;
		visibility.visibility.setValue(integer);
	}
}
