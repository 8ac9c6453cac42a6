package holders;

import app.belmetor.lambdas.BelmeTorViewModel;
import app.logging.Logger2;
import app.login.FunctionConsumer;
import app.login.LoginResponseHandler;
import app.login.LoginViewModel;
import app.verifyotp.VerifyOtpMultiCallback;
import app.verifyotp.VerifyOtpViewModel;

import com.d2d.mobile.model.verify_dob.VerifyDobRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.TimeZone;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * Sends a request when its observable is subscribed and hands the answer (or the failure) to the
 * subscriber. kind chooses the request; the request's subscription is kept in the owning view
 * model, so it ends with the screen.
 */
public final class ResultHolder implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object owner;

    public ResultHolder(int kind, Object first, Object second, Object owner) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (this.kind) {
            case 5: {
                // Date-of-birth check: first is the user id, second the date as yyyy-MM-dd.
                BelmeTorViewModel viewModel = (BelmeTorViewModel) this.owner;
                ServiceApi api = ApiClient.getRetrofit().create(ServiceApi.class);
                viewModel.disposables.add(api.verifyDob(new VerifyDobRequest((String) this.first, (String) this.second))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(emitter::onNext, emitter::onError));
                return;
            }
            case 6: {
                // A patient's alerts of one status page (first: the patient id, second: the status
                // type); they are kept in the database (patient_alerts) before they are handed on.
                api2.AlertApi api = (api2.AlertApi) ApiClient.getRetrofit(false).create(api2.AlertApi.class);
                // Disposing the caller's subscription ends the request too.
                emitter.setDisposable(api.getPatientAlert((String) this.first, (String) this.second)
                        .subscribeOn(Schedulers.io())
                        .map(response -> {
                            java.util.List alerts = response.getInputData() != null && response.getInputData().getAlerts() != null
                                    ? response.getInputData().getAlerts() : new java.util.ArrayList();
                            com.d2d.mobile.database.AppDatabase.getInstance().allergyDao().insertAll(alerts);
                            return (Object) alerts;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(emitter::onNext, emitter::onError));
                return;
            }
            case 8: {
                // Sign-in with email or phone (first) and password (second), in the device's time
                // zone and the app's language; LoginResponseHandler runs the sign-in follow-up
                // before the response reaches the subscriber.
                LoginViewModel viewModel = (LoginViewModel) this.owner;
                ServiceApi api = ApiClient.getRetrofit().create(ServiceApi.class);
                viewModel.disposables.add(api.login(Logger2.getPreference("pref_language_updated", "en"), (String) this.first,
                                (String) this.second, TimeZone.getDefault().getID(), false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FunctionConsumer(new LoginResponseHandler(viewModel, emitter, 0), 30), emitter::onError));
                return;
            }
            case 11: {
                // The sign-up form's extra fields: first is the practice's customer code (sent as
                // its header), second the language code of the labels.
                app.signup.callbacks.ConfigManager viewModel = (app.signup.callbacks.ConfigManager) this.owner;
                ServiceApi api = ApiClient.getRetrofit().create(ServiceApi.class);
                viewModel.compositeDisposable.add(api.getCustomFormElements((String) this.first, (String) this.second)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(emitter::onNext, emitter::onError));
                return;
            }
            case 12: {
                // Sign-in with the one-time code (second) sent to the email or phone (first); the
                // response goes through the sign-in follow-up (VerifyOtpMultiCallback 1) before it
                // reaches the subscriber.
                VerifyOtpViewModel viewModel = (VerifyOtpViewModel) this.owner;
                ServiceApi api = ApiClient.getRetrofit().create(ServiceApi.class);
                viewModel.compositeDisposable.add(api.loginByType((String) this.first, (String) this.second, "otp", false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FunctionConsumer(new VerifyOtpMultiCallback(viewModel, 1, emitter), 31), emitter::onError));
                return;
            }
            default:
                throw new IllegalArgumentException("No request of kind " + this.kind);
        }
    }
}
