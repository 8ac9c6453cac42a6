package tasks;

import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.model.user_login.LoginResponse;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import login.StoreUserLoginTask;

/**
 * Follow-up of a successful sign-in: stores the signed-in user's profile in the local user table,
 * then hands the sign-in response on and completes. kind tells the sign-in paths apart (password
 * or one-time code); viewModel is the screen's model that owns the subscription.
 */
public final class LoginResponseTask implements ObservableOnSubscribe<Object> {
    public final LoginResponse response;
    public final int kind;
    public final Object viewModel;

    public LoginResponseTask(LoginResponse response, int kind, Object viewModel) {
        this.response = response;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        LoginData data = this.response.getInputData();
        Float height = data != null ? data.getHeight_cms() : null;
        new StoreUserLoginTask(this.response, height != null ? height : 0f).run();
        emitter.onNext(this.response);
        emitter.onComplete();
    }
}
