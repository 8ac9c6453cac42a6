package app.health2;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion callback tagged with its owner and an id; neither is read.
 */
public final class OwnerTagRunnable implements Action {
    public final int id;
    public final HealthDataViewModel viewModel;

    public OwnerTagRunnable(HealthDataViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Completion of the owner's jobs needs no further work.
    }
}
