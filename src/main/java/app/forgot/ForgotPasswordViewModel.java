package app.forgot;

import androidx.lifecycle.ViewModel;

import app.rx.subscriptions.DisposableGroup;

import events.EventBus;

/**
 * Holds the error ids posted with each Validation and the subscriptions to drop with the screen.
 */
public final class ForgotPasswordViewModel extends ViewModel {
    public final int emptyEmailErrorId = 1;
    public final DisposableGroup disposables = new DisposableGroup(0);
    public final int wrongEmailErrorId = 2;
    public final EventBus repository = EventBus.create();

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here stops pending work from outliving the screen's view model.
        this.disposables.dispose();
    }
}
