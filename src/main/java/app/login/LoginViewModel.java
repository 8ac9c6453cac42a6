package app.login;

import androidx.lifecycle.ViewModel;

import app.chat.ChatSocketManager;
import app.dispatch.ErrorLogger;

import com.d2d.mobile.model.consent.ConsentItem;

import java.util.Iterator;
import java.util.List;

import mr.f_2;
import app.rx.subscriptions.b_2;

/**
 * Holds login form validation state; validation results are posted to validationEvents.
 */
public final class LoginViewModel extends ViewModel {
    public final b_2 disposables;
    public final int emailErrorCode;
    public final int passwordErrorCode;
    public final f_2 validationEvents;

    public LoginViewModel() {
        this.validationEvents = f_2.z();
        // Error codes must differ from each other and from 0, which marks valid credentials.
        this.emailErrorCode = 1;
        this.passwordErrorCode = 2;
        this.disposables = new b_2(0);
    }

    /**
     * Any exception is logged and swallowed, so callers never see a failure.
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

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Subscriptions held in disposables are cancelled when the ViewModel is cleared, so they
        // cannot outlive the screen.
        super.onCleared();
        this.disposables.dispose();
    }
}
