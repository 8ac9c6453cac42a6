package app.belmetor.lambdas;

import androidx.lifecycle.p1_2;

/**
 * Holds subscriptions for the screen and disposes them all when the ViewModel is cleared.
 */
public final class BelmeTorViewModel extends p1_2 {

    public final sq.b_2 disposables = new sq.b_2(0);

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

}
