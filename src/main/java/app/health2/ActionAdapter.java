package app.health2;

import io.reactivex.rxjava3.functions.Action;

/** The completion step of the view model's goals refresh (IndexedRunnable, same kinds). */
public final class ActionAdapter implements Action {
    public final Action step;

    public ActionAdapter(HealthDataViewModel viewModel, int kind) {
        this.step = new IndexedRunnable(viewModel, kind);
    }

    @Override
    public final void run() throws Throwable {
        step.run();
    }
}
