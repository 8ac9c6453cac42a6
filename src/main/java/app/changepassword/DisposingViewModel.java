package app.changepassword;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * ViewModel that owns a CompositeDisposable and disposes it when cleared, so subscriptions added to it
 * end with the ViewModel.
 */
public final class DisposingViewModel extends ViewModel {
    public final PublishSubject store = PublishSubject.create();
    public final int stateIdle;
    public final int stateLoading;
    public final int stateSuccess;
    public final int stateError;
    public final CompositeDisposable compositeDisposable;

    public DisposingViewModel() {
        stateIdle = 1;
        stateLoading = 2;
        stateSuccess = 3;
        stateError = 4;
        compositeDisposable = new CompositeDisposable();
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        // Dispose after the superclass call; anything added to the set after clearing is not
        // disposed here.
        this.compositeDisposable.dispose();
    }
}
