package app.provider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.background.tasks.MultiTaskCallable;
import app.callbacks2.DispatchLambda;
import app.database.dao.SettingsDao;
import app.home.ViewModelCallback;
import app.screen.ScreenViewModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * View model for provider settings; it starts loading as soon as it is built.
 */
public final class SettingsViewModel extends ScreenViewModel {
    public final SettingsDao settingsDao;
    public final ProviderSettingsAdapter helper;
    public final MutableLiveData store;

    public SettingsViewModel(Context context, SettingsDao settingsDao) {
        super();
        Intrinsics.checkNotNullParameter(settingsDao, "settingsDao");
        this.settingsDao = settingsDao;
        this.helper = new ProviderSettingsAdapter(context);
        this.store = new MutableLiveData();
        // Called last so that the DAO, helper and store are set before the task can use them.
        loadSettings();
    }

    /** The settings list's adapter, as the settings screen names it. */
    public final ProviderSettingsAdapter getAdapter() {
        return this.helper;
    }

    /** The setting shown in the landscape detail pane, as the settings screen names it. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Object> getSelectedSetting() {
        return (MutableLiveData<Object>) this.store;
    }

    /**
     * Builds the work on lr.e_2.c and delivers results on rq.c_2.a(); the subscription is added to
     * disposables so clearing the view model cancels it.
     */
    public final void loadSettings() {
        MultiTaskCallable task = new MultiTaskCallable(6, this);
        Observable observable = Observable.fromCallable(task);
        ViewModelCallback callback = ViewModelCallback.INSTANCE;
        Observable mapped = observable.flatMap(new CallbackWrapper(callback, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable subscription = mapped.subscribe(
                new CallbackWrapper(new DispatchLambda(3, this), 6),
                new CallbackWrapper(ViewModelCallback.ERROR_HANDLER, 7)
        );
        disposables.add(subscription);
    }

    /**
     * Loads the app labels (applables) of the language with this locale code, so the settings screen can
     * switch to it once the server took the change; delivered on the main thread.
     */
    public final Observable updateLanguage(String languageCode) {
        return ApiClient.getRetrofit(false).create(ServiceApi.class)
                .getAppLabels(languageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
