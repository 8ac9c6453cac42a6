package app.actions;

import app.ui.events.LocationErrorHandler;

import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a screen's load ends either way (LocationErrorHandler, same kinds: 8 the patient's alert
 * list, whose status view and refreshing flag go off).
 */
public final class FinallyAction implements Action {
    public final Action step;

    public FinallyAction(int kind, Object owner) {
        this.step = new LocationErrorHandler(kind, owner);
    }

    @Override
    public final void run() throws Throwable {
        step.run();
    }
}
