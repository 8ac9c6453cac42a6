package app.support;

import androidx.lifecycle.ViewModel;

/**
 * Holds a helper and a disposable container that is cleared with the model.
 */
public final class SupportViewModel extends ViewModel {
    public final mr.f_2 helper;
    public final int third = 3;
    public final int fourth = 4;
    public final int fifth = 5;
    public final int sixth = 6;
    public final int first = 1;
    public final int second = 2;
    public final sq.b_2 disposables;

    public SupportViewModel() {
        this.helper = mr.f_2.z();
        this.disposables = new sq.b_2(0);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Stops any subscriptions still held when the ViewModel is destroyed.
        this.disposables.dispose();
    }
}
