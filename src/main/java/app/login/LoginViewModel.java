/*
 * View model for the login screen. It holds the subject that carries validation results to the
 * screen and the error codes used in them. It also sends requests to change the account's e-mail
 * or phone, and replaces the stored consent forms. Its disposables are released when the view
 * model is cleared.
 */
package app.login;

import com.d2d.mobile.model.request.UpdateEmailPhoneRequestModel;
import com.d2d.mobile.model.user_login.LoginResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import network.api.ServiceApi;
import androidx.lifecycle.ViewModel;

import app.chat.ChatSocketManager;
import app.logging.ErrorLogger;
import com.d2d.mobile.model.consent.ConsentItem;

import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LoginViewModel extends ViewModel {
    public final CompositeDisposable disposables;
    public final int emailErrorCode;
    public final int passwordErrorCode;
    /**
     * A PublishSubject keeps no past items, so a screen that subscribes late misses any validation
     * posted before it.
     */
    public final PublishSubject validationEvents;

    public LoginViewModel() {
        this.validationEvents = PublishSubject.create();
        this.emailErrorCode = 1;
        this.passwordErrorCode = 2;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Changes the e-mail address or phone number of the account being verified and has a new
     * verification code sent to it; the response (the account's data) arrives on the main thread.
     */
    public final Observable<LoginResponse> updateEmailOrPhone(UpdateEmailPhoneRequestModel request) {
        return ApiClient.getRetrofit().create(ServiceApi.class).updateEmailPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the calling thread. If an insert throws, the old forms are already deleted, the
     * forms inserted so far stay, the rest are skipped, and the error is only logged. A null list
     * makes iterator() throw into the same catch.
     */
    public final void storeConsentForms(List list) {
        try {
            // Replace the stored consent forms with the given ones
            ChatSocketManager.getAppDatabase().consentDao().deleteAll();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ChatSocketManager.getAppDatabase().consentDao().insert((ConsentItem) it.next());
            }
        } catch (Exception e) {
            ErrorLogger.logError("storeConsentForms error: ", e, "LoginViewModel");
        }
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        // After dispose, this RxJava container disposes anything added to it at once.
        this.disposables.dispose();
    }
}
