package app.changepassword;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * ViewModel that owns a CompositeDisposable and disposes it when cleared, so subscriptions added to it
 * end with the ViewModel.
 */
public final class DisposingViewModel extends ViewModel {
    public final PublishSubject events = PublishSubject.create();
    public final int STATE_IDLE;
    public final int STATE_LOADING;
    public final int STATE_SUCCESS;
    public final int STATE_ERROR;
    public final CompositeDisposable disposables;

    public DisposingViewModel() {
        STATE_IDLE = 1;
        STATE_LOADING = 2;
        STATE_SUCCESS = 3;
        STATE_ERROR = 4;
        disposables = new CompositeDisposable();
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        // Dispose after the superclass call; anything added to the set after clearing is not
        // disposed here.
        this.disposables.dispose();
    }
}
