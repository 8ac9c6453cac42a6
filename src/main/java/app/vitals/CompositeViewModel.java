/*
 * ViewModel holding a CompositeDisposable and an AccuDevicesAdapter; onCleared disposes every
 * subscription added to the composite once the view model is cleared.
 */
package app.vitals;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CompositeViewModel extends ViewModel {
    public final CompositeDisposable disposable = new CompositeDisposable();
    public final AccuDevicesAdapter stateHolder = new AccuDevicesAdapter();

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposable.dispose();
    }
}
