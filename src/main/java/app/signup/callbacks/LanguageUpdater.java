/*
 * Runs deferred tasks for the provider signup screen as a Runnable, with the variant picked by the
 * order of the constructor arguments. One variant writes its string into the country-code button.
 * The other treats the string as a language and looks up its region id in the local database. It
 * then starts a view-model language change and adds that subscription to the activity's
 * disposables.
 */
package app.signup.callbacks;

import app.signup.SignupCallback;
import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import app.util.IdConverter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;

public final class LanguageUpdater implements Runnable {
    /**
     * Set to 0 by the (activity, string) constructor and to 1 by the (string, activity) one. Any
     * value other than 0 runs the language change.
     */
    public final int action;
    public final ProviderSignUpActivity activity;
    public final String language;

    public LanguageUpdater(ProviderSignUpActivity providerSignUpActivity, String str) {
        this.action = 0;
        this.activity = providerSignUpActivity;
        this.language = str;
    }

    public LanguageUpdater(String str, ProviderSignUpActivity providerSignUpActivity) {
        this.action = 1;
        this.language = str;
        this.activity = providerSignUpActivity;
    }

    /**
     * The view update touches a widget, so the task has to run on the main thread for variant 0.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                int i = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getBinding().countryCodeButton.setText(this.language);
                return;
            default:
                String prefLanguage = this.language;
                Intrinsics.checkNotNullParameter(prefLanguage, "$prefLanguage");
                ProviderSignUpActivity signUpActivity = this.activity;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                try {
                    AppApplication appApplication = AppApplication.instance;
                    // The database lookup runs synchronously on whatever thread runs this task,
                    // before any Rx work starts. If it fails, no request is made and the exception
                    // is logged below.
                    int langRegionId = ChatSocketManager.getAppDatabase().languageDao().findRegionId(prefLanguage);
                    int i2 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                    ConfigManager viewModel = signUpActivity.getViewModel();
                    int regionId = IdConverter.convert(AppFlags.defaultLanguageKey);
                    viewModel.getClass();
                    // Observable.create is lazy: LanguageUpdateObserver does nothing until
                    // subscribe is called. With no scheduler applied here, it then runs on this
                    // same thread.
                    Observable changeSystemLanguage = Observable.create(new LanguageUpdateObserver(regionId, langRegionId, viewModel));
                    SignupCallback updateLanguageResult = SignupCallback.SIGNUP_UPDATE_LANGUAGE;
                    ErrorConsumer resultConsumer = new ErrorConsumer(updateLanguageResult, 9);
                    SignupCallback languageError = SignupCallback.SIGNUP_LANGUAGE_ERROR;
                    // Success results go to the kind 9 consumer and stream errors go to the kind
                    // 10 consumer, each forwarding to its SignupCallback value.
                    Disposable request = changeSystemLanguage.subscribe(resultConsumer, new ErrorConsumer(languageError, 10));
                    CompositeDisposable compositeDisposable = signUpActivity.disposables;
                    Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                    // Kept in the activity's composite so that this subscription is disposed
                    // together with the activity's other subscriptions.
                    compositeDisposable.add(request);
                    return;
                } catch (Exception e) {
                    boolean z = AppFlags.enabled;
                    // Only exceptions thrown while setting up land here; they are logged and the
                    // task ends. Errors emitted by the stream go to the error consumer instead.
                    AppUtils.logException(e);
                    return;
                }
        }
    }
}
