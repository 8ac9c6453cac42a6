package app.vitals;

import androidx.lifecycle.ViewModel;

import app.rx.subscriptions.CompositeDisposable;

/**
 * ViewModel that owns a disposable container and a state holder for as long as the screen lives.
 */
public final class CompositeViewModel extends ViewModel {
    public final CompositeDisposable disposable = new CompositeDisposable(0);
    public final AppState stateHolder = new AppState();

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes subscriptions after the base cleanup so no callback reaches a cleared model.
        this.disposable.dispose();
    }
}
