package app.ui.appointments;

import androidx.lifecycle.ViewModel;

// Holds the service list adapter and the disposables for this screen.
public final class AppointmentsViewModel extends ViewModel {

    /**
     * One adapter per view model, so it survives configuration changes along with its item list.
     */
    public final ServiceItemAdapter adapter = new ServiceItemAdapter();

    // Disposed when the viewmodel is cleared.
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    public final void onCleared() {
        // Disposing here cancels any remaining subscriptions once the screen's view model is gone.
        super.onCleared();
        this.disposables.dispose();
    }
}
