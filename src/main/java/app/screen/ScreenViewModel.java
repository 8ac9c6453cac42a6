package app.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

/**
 * Owns a disposable container that lives exactly as long as the view model.
 */
public class ScreenViewModel extends ViewModel {
    public final s0_2 liveData = new s0_2();
    public final sq.b_2 disposables = new sq.b_2(0);

    @Override
    public final void onCleared() {
        // Subscriptions are disposed after the base cleanup, so none outlive the cleared view
        // model.
        super.onCleared();
        this.disposables.dispose();
    }
}
