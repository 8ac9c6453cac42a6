package app.profile;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.AppFlags;
import app.common.AppUtils;
import app.chat.ChatSocketManager;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Validation;

public final class ProfileValidationViewModel extends ViewModel {

    // Codes identifying which profile field failed validation
    public final int firstNameCode = 1;
    public final int lastNameCode = 2;
    public final int ageCode = 3;
    public final int genderCode = 4;

    public final MutableLiveData validationLiveData = new MutableLiveData();
    public final io.reactivex.rxjava3.subjects.PublishSubject errors = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final String dateFormat = "MMM dd, yyyy";
    public final CompositeDisposable disposables = new CompositeDisposable();

    // The codes above as the profile screen matches a failed validation: the name fields show the
    // error inline, the birth date and gender ones as a dialog.
    public final int firstNameErrorId = firstNameCode;
    public final int lastNameErrorId = lastNameCode;
    public final int dialogErrorId = ageCode;
    public final int secondDialogErrorId = genderCode;

    /** The profile last loaded for the form; its id and title go with a profile update. */
    public final MutableLiveData<com.d2d.mobile.model.user_login.LoginData> loginData = new MutableLiveData<>();

    /** Sends the edited profile; the backend answers with the updated login data. */
    public final io.reactivex.rxjava3.core.Observable<com.d2d.mobile.model.user_login.LoginResponse> updateProviderProfile(
            com.d2d.mobile.model.profile.ProfileProviderRequest request) {
        return ((network.api.ServiceApi) network.ApiClient.getRetrofit(false).create(network.api.ServiceApi.class))
                .updateProviderProfile(request)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * fieldCode is one of the codes above or 0 for success; labelKey is resolved to localised text
     * through the app context.
     */
    public final Validation buildValidation(int fieldCode, String labelKey) {
        boolean flag = AppFlags.enabled;
        AppApplication app = AppApplication.instance;


        String message = AppUtils.getLabel(ChatSocketManager.getAppInstance(), labelKey);
        return new Validation(fieldCode, message);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every subscription collected in disposables when the view model is destroyed.
        disposables.clear();
    }

    /** The signed-in user's profile as the backend returned it, shown in place of the stored copy (DispatchRunnable 8). */
    public final void onProfileLoaded(int userId, com.d2d.mobile.model.user_login.LoginResponse response) {
        if (response != null && !Boolean.TRUE.equals(response.getError()) && response.getInputData() != null) {
            validationLiveData.postValue(response.getInputData());
            loginData.postValue(response.getInputData());
        }
    }
}
