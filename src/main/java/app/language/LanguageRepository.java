package app.language;

import androidx.lifecycle.ViewModel;
import app.languages.GetLanguagesResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import network.ApiClient;
import network.api.ServiceApi;

/**
 * Loads the languages the app can be shown in. The request is made when the returned observable
 * is subscribed; it runs off the main thread and emits the list of languages (InputDataItem rows,
 * empty when the response has none) on the main thread, and its subscription is kept in
 * compositeDisposable, which ends with the screen.
 */
public final class LanguageRepository extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final Observable getLanguageData() {
        Observable<GetLanguagesResponse> languages = ApiClient.getRetrofit().create(ServiceApi.class).getPatientLanguages();
        return Observable.create(emitter -> compositeDisposable.add(languages
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List items = response.getInputData();
                    emitter.onNext(items != null ? new ArrayList(items) : new ArrayList());
                }, emitter::tryOnError)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
