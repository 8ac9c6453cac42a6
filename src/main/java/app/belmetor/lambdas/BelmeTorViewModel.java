/*
 * Keeps a CompositeDisposable that is disposed when the ViewModel is cleared, ending every
 * subscription still added to it.
 */
package app.belmetor.lambdas;

import androidx.lifecycle.ViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BelmeTorViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

}
