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
        }
    }
}
