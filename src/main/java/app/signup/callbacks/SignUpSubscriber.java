/*
 * Performs a sign-up network request when an Observable built on it is subscribed, and passes the
 * outcome to that subscriber's emitter. Mode 1 and mode 2 both call registerUser with the customer
 * code, through Retrofit clients built with different flags. Any other mode calls registerProvider
 * without the code. The request runs on the IO scheduler and its result arrives on the main
 * thread. Success goes through SignupMapper and errors through ApiResponseHandler, both holding
 * the emitter, and the subscription joins the ConfigManager's composite disposable.
 */
package app.signup.callbacks;

import com.d2d.mobile.model.request.SignUpRequestModel;
import com.d2d.mobile.model.user_login.LoginResponse;

import app.login.FunctionConsumer;
import lambdas.SignupMapper;
import ui.unitmeasurement.ApiResponseHandler;
import network.ApiClient;
import network.api.ServiceApi;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class SignUpSubscriber implements ObservableOnSubscribe {
    public final int mode;
    public final String customerCode;
    public final SignUpRequestModel signUpRequest;
    public final ConfigManager owner;

    /**
     * Passed unchanged to SignupMapper together with the owner and the emitter.
     */
    public final boolean forceRefresh;

    public SignUpSubscriber(int i2, String str, SignUpRequestModel signUpRequestModel, ConfigManager configManager, boolean z) {
        this.mode = i2;
        this.customerCode = str;
        this.signUpRequest = signUpRequestModel;
        this.owner = configManager;
        this.forceRefresh = z;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String str = this.customerCode;
        // These checks throw before any request is made, even in provider mode where the customer
        // code is not sent.
        Intrinsics.checkNotNullParameter(str, "$customerCode");
        SignUpRequestModel signUpRequestModel = this.signUpRequest;
        Intrinsics.checkNotNullParameter(signUpRequestModel, "$signUpRequest");
        ConfigManager configManager = this.owner;
        Intrinsics.checkNotNullParameter(configManager, "this$0");
        Observable<LoginResponse> create;
        int i2 = this.mode;
        if (i2 != 1) {
            if (i2 != 2) {
                create = ApiClient.getRetrofit(false, false, false).create(ServiceApi.class)
                        .registerProvider(signUpRequestModel);
            } else {
                create = ApiClient.getRetrofit(false, true, true).create(ServiceApi.class)
                        .registerUser(str, signUpRequestModel);
            }
        } else {
            create = ApiClient.getRetrofit(false, false, false).create(ServiceApi.class)
                    .registerUser(str, signUpRequestModel);
        }
        // The request runs off the main thread, and both handlers then run on the main thread.
        Observable observeOn = create.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SignupMapper signupMapper = new SignupMapper(this.forceRefresh, configManager, emitter);
        FunctionConsumer activityUiRunnable = new FunctionConsumer(signupMapper, 2);
        ApiResponseHandler apiResponseMapper = new ApiResponseHandler(7, emitter);
        // The success path wraps SignupMapper in FunctionConsumer mode 2, and the error path wraps
        // ApiResponseHandler mode 7 in FunctionConsumer mode 3.
        Disposable subscribe = observeOn.subscribe(activityUiRunnable, new FunctionConsumer(apiResponseMapper, 3));
        CompositeDisposable compositeDisposable = configManager.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
        // Adding the subscription lets the ConfigManager dispose an in-flight request with its
        // other subscriptions.
        compositeDisposable.add(subscribe);
    }
}
