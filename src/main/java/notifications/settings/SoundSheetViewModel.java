/*
 * Owns one SoundAdapter and a CompositeDisposable. On clear it disposes the container, after which
 * any disposable added to it is disposed immediately.
 */
package notifications.settings;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SoundSheetViewModel extends ViewModel {

    public final SoundAdapter soundAdapter = new SoundAdapter();
    public final CompositeDisposable disposables   = new CompositeDisposable();

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
