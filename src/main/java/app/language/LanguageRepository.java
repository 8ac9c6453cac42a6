package app.language;

import androidx.lifecycle.ViewModel;

import app.camera5.RequestWrapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * Loads the languages the app can be shown in. The request is made when the returned observable
 * is subscribed; RequestWrapper (selector 2) runs it off the main thread and emits the list, and
 * keeps its subscription in compositeDisposable, which ends with the screen.
 */
public final class LanguageRepository extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final Observable getLanguageData() {
        Observable languages = ApiClient.getRetrofit().create(ServiceApi.class).getPatientLanguages();
        return Observable.create(new RequestWrapper(languages, 2, this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
