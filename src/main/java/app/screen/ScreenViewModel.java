/*
 * ViewModel base that gives subclasses a shared LiveData and a CompositeDisposable. When the
 * ViewModel is cleared, every subscription added to the disposables is disposed.
 */
package app.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ScreenViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
