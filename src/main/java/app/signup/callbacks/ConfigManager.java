package app.signup.callbacks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.common.AppUtils;

import com.d2d.mobile.model.Validation;
import com.d2d.mobile.model.request.SignUpRequestModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * View model of the sign-up forms (provider, patient and customer sign-up). A form's checks post
 * one Validation per submit on eventBus: the id of the field at fault with its message, or 0 when
 * the form may be sent. signUp sends the form; its subscription ends with the model.
 */
public final class ConfigManager extends AndroidViewModel {
    public final PublishSubject eventBus = PublishSubject.create();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final int firstNameField = 1;
    public final int lastNameField = 2;
    public final int emailPhoneField = 3;
    public final int emailField = 4;
    public final int countryCodeField = 5;
    public final int phoneLengthField = 6;
    public final int ageField = 7;
    public final int passwordField = 8;
    public final int passwordLengthField = 9;
    public final int signupCodeField = 10;

    public ConfigManager(Application application) {
        super(application);
    }

    /** The Validation for a field, with the label text of key in the app's language. */
    public final Validation buildValidation(int field, String key) {
        return new Validation(field, AppUtils.getLabel(getApplication(), key));
    }

    /**
     * Sends the sign-up form when subscribed: mode 1 and 2 register a user with the customer's
     * code, any other mode a provider (SignUpSubscriber); forceRefresh is handed to the response
     * mapping.
     */
    public final Observable signUp(String customerCode, SignUpRequestModel model, int mode, boolean forceRefresh) {
        return Observable.create(new SignUpSubscriber(mode, customerCode, model, this, forceRefresh));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
