package security.settings.handlers;

import app.common.AppFlags;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import network.api.ServiceApi;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.tasks2.TaskRunner;
import com.d2d.mobile.model.SecuritySettings;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holds the passcode toggle LiveData that handlers post to in order to revert the switch, along
 * with the disposables for 2FA requests.
 */
public final class SecuritySettingsViewModel extends ViewModel {
    public final MutableLiveData toggleState;
    public final CompositeDisposable disposables;

    public SecuritySettingsViewModel() {
        this.toggleState = new MutableLiveData();
        this.disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    /**
     * The request for the signed-in user's two-factor settings (e-mail and SMS), run when
     * subscribed; the answer (TwoFASettingResponse) or the failure goes to the subscriber, and the
     * request ends with this view model.
     */
    public final ObservableOnSubscribe<Object> twoFaSettingsRequest() {
        return emitter -> this.disposables.add(ApiClient.getRetrofit(false).create(ServiceApi.class)
                .getTwoFaSettings(AppFlags.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::tryOnError));
    }

    // Runs the save task for the given settings on a new thread
    public static void saveSettings(SecuritySettings securitySettings) {
        Thread thread = new Thread(new TaskRunner(15, securitySettings));
        thread.start();
    }
}
