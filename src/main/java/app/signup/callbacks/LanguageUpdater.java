package app.signup.callbacks;

import callbacks.SignupCallback;
import app.chat.ChatSocketManager;
import app.common.AppFlags;
import common.AppUtils;
import app.util.IdConverter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;

import jr.a_2;

/**
 * The constructor argument order picks the job. (activity, str) writes str into the country code
 * field. (str, activity) starts a language update to str.
 */
public final class LanguageUpdater implements Runnable {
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

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                int i = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                a_2.n(this.activity, "this$0");
                // Despite the field's name, this string is written into the country code input.
                this.activity.getBinding().countryCodeInput.setText(this.language);
                return;
            default:
                String prefLanguage = this.language;
                a_2.n(prefLanguage, "$prefLanguage");
                ProviderSignUpActivity signUpActivity = this.activity;
                a_2.n(signUpActivity, "this$0");
                try {
                    AppApplication appApplication = AppApplication.instance;
                    // Looks up the region id stored for the chosen language. Any exception from
                    // here on is logged, and the runnable ends without adding a request.
                    int langRegionId = ChatSocketManager.getAppDatabase().languageDao().findRegionId(prefLanguage);
                    int i2 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                    ConfigManager viewModel = signUpActivity.getViewModel();
                    // The default language key is converted with IdConverter and passed alongside
                    // the target region id.
                    int regionId = IdConverter.convert(AppFlags.defaultLanguageKey);
                    viewModel.getClass();
                    qq.m_2 changeSystemLanguage = qq.m_2.g(new LanguageUpdateObserver(regionId, langRegionId, viewModel));
                    SignupCallback updateLanguageResult = SignupCallback.updateLanguageResult;
                    ErrorConsumer resultConsumer = new ErrorConsumer(updateLanguageResult, 9);
                    SignupCallback languageError = SignupCallback.languageError;
                    sq.c_2 request = changeSystemLanguage.p(resultConsumer, new ErrorConsumer(languageError, 10));
                    sq.b_2 compositeDisposable = signUpActivity.disposables;
                    a_2.o(compositeDisposable, "compositeDisposable");
                    // The request is added to the activity's disposables.
                    compositeDisposable.a(request);
                    return;
                } catch (Exception e) {
                    boolean z = AppFlags.enabled;
                    AppUtils.logException(e);
                    return;
                }
        }
    }
}
