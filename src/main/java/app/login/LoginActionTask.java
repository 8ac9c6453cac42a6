/*
 * Runs one of several login-screen steps on a LoginActivity, picked by the int code given at
 * construction, so one Runnable type can be posted for each step. Codes 0 to 3 are short UI
 * hand-offs. Code 4 picks an initial UI language when none has been saved yet. Every other code
 * processes the activity's loginResponse: it shows a server error, sends non-provider users to
 * handleLoginResponse, or, for providers, copies tokens and profile fields into AppFlags and
 * Logger2 preferences and then starts follow-up requests. Every branch reads and writes activity
 * fields and global AppFlags state, so loginResponse must be set before the response branch runs.
 */
package app.login;

import androidx.activity.result.ActivityResultLauncher;

import app.alerts.ApiResultLambda;

import app.analytics.AnalyticsTracker;
import app.analytics.StripeKeyManager;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.screens.login_screen.LoginActivity;

import app.common.AppFlags;
import app.common.AppUtils;
import app.core.DomainConfig;
import app.screen.DefaultLimits;
import app.core.PreferredUnitsLoader;

import kotlin.text.StringsKt;

import app.dialogs.AppHelper;

import app.logging.ErrorLogger;
import app.health.rx.ApiSubscriber;
import app.health.rx.HealthViewModel;

import app.home.TaskRunnable;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import app.languages.InputDataItem;

import app.logging.Logger2;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;

public final class LoginActionTask implements Runnable {
    /**
     * Selects the branch of run; 0 to 4 have their own cases and every other value, negative ones
     * included, goes to the login-response branch.
     */
    public final int action;
    /**
     * Activity that each branch reads and changes; the task keeps a strong reference to it until
     * the task is dropped.
     */
    public final LoginActivity activity;

    public LoginActionTask(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                // Code 0 sets the activity's tap counter back to zero.
                loginActivity.setTapCount(0);
                return;
            case 1:
                {
                    // Progress is hidden even when no launcher is pending, so this code always
                    // clears the spinner whether or not anything is launched.
                    loginActivity.hideProgress();
                    ActivityResultLauncher launcher = loginActivity.pendingLauncher;
                    if (launcher != null) {
                        // Launches the prepared pendingIntent with null launch options; the
                        // launcher and intent are read from the activity at run time, not at
                        // construction.
                        launcher.launch(loginActivity.pendingIntent, null);
                    }
                    return;
                }
            case 2:
                // Code 2 hides progress before the two-factor check, so any UI that checkTwoFactor
                // opens is not covered by the spinner.
                loginActivity.hideProgress();
                loginActivity.checkTwoFactor();
                return;
            case 3:
                // Code 3 hands straight to the activity's own response handling, with none of the
                // checks or storage done by the default branch.
                loginActivity.handleLoginResponse();
                return;
            case 4:
                // Code 4 does work only while pref_language_updated is empty, which is also the
                // default for a missing key; once a language code is stored there, later code-4
                // runs return at once.
                if (Logger2.getString("pref_language_updated", "").length() == 0) {
                    Integer defaultLimit = DefaultLimits.defaultLimit;
                    // The device-locale path runs when the selected domain is neither 15 nor 22,
                    // or when languageName contains "Portu" case-sensitively (ignoreCase is
                    // false). Example: domain 15 with "Portuguese" takes this path; domain 22 with
                    // "English" goes to the else.
                    if (Logger2.getInt(defaultLimit, "selected_domain") != 15 && Logger2.getInt(defaultLimit, "selected_domain") != 22
                            || StringsKt.contains(AppFlags.languageName, "Portu", false)) {
                        // A null locale or null language code skips label loading with no log
                        // entry.
                        Locale locale = AppUtils.getCurrentLocale(loginActivity);
                        if (locale != null) {
                            String language = locale.getLanguage();
                            if (language != null) {
                                try {
                                    // The request only starts on subscribe; success goes to a
                                    // LoginApplablesCallback bound to this language code and
                                    // emitted errors go to LoginErrorHandler, both wrapped in
                                    // FunctionConsumer.
                                    Observable labelsRequest = loginActivity.getViewModel().loadLanguage(language);
                                    LoginApplablesCallback labelsCallback = new LoginApplablesCallback(loginActivity, language, 1);
                                    FunctionConsumer successConsumer = new FunctionConsumer(labelsCallback, 9);
                                    LoginErrorHandler errorHandler = new LoginErrorHandler(loginActivity, 10);
                                    Disposable disposable = labelsRequest.subscribe(successConsumer, new FunctionConsumer(errorHandler, 10));
                                    CompositeDisposable compositeDisposable = loginActivity.compositeDisposable;
                                    // Adding to the activity's CompositeDisposable lets the
                                    // activity cancel this request together with its other
                                    // subscriptions when it disposes or clears that composite.
                                    compositeDisposable.add(disposable);
                                } catch (Exception e) {
                                    // Only exceptions thrown while building or subscribing reach
                                    // this catch; errors the Observable emits go to the error
                                    // consumer instead.
                                    ErrorLogger.log(e, "updateLabelsFromLocale error: ", e, "LoginActivity");
                                }
                            }
                        }
                    } else {
                        try {
                            // The test is the exact negation of the outer condition, so here it
                            // holds unless the stored domain or languageName changed between the
                            // two reads.
                            if ((Logger2.getInt(defaultLimit, "selected_domain") == 15 || Logger2.getInt(defaultLimit, "selected_domain") == 22)
                                    && !StringsKt.contains(AppFlags.languageName, "Portu", false)) {
                                // Languages whose id is 5
                                Iterable<?> languages = loginActivity.languageData;
                                // Collects every language whose id is 5; an element that is not an
                                // InputDataItem throws ClassCastException, which the catch below
                                // logs.
                                ArrayList<Object> matches = new ArrayList<>();
                                for (Object item : languages) {
                                    Integer id = ((InputDataItem) item).getId();
                                    // Items with a null id are skipped rather than unboxed, which
                                    // would throw.
                                    if (id != null && id.intValue() == 5) {
                                        matches.add(item);
                                    }
                                }
                                // Only the first match is used. With no match nothing is set and
                                // nothing is stored, so the next code-4 run tries again.
                                if (!matches.isEmpty()) {
                                    // Setting languageChanged makes the later response branch skip
                                    // fetchLanguageCode and start a background TaskRunnable with
                                    // the saved language instead.
                                    loginActivity.languageChanged = true;
                                    String languageName = ((InputDataItem) matches.get(0)).getName();
                                    // A null name throws here after languageChanged is already
                                    // true; the catch below logs it, and AppFlags and the
                                    // preference stay unchanged.
                                    Objects.requireNonNull(languageName);
                                    AppFlags.languageName = languageName;
                                    String languageCode = ((InputDataItem) matches.get(0)).getCode();
                                    Objects.requireNonNull(languageCode);
                                    loginActivity.languageCode = languageCode;
                                    String savedCode = ((InputDataItem) matches.get(0)).getCode();
                                    Objects.requireNonNull(savedCode);
                                    // Storing the code is what marks the language as chosen, so
                                    // later code-4 runs exit at the first check.
                                    Logger2.putString("pref_language_updated", savedCode);
                                    // Progress is shown before the label fetch tagged
                                    // "from_bottomsheet"; the locale is applied only after that
                                    // fetch call returns.
                                    loginActivity.showProgress(false);
                                    loginActivity.fetchAppLabels(loginActivity.languageCode, "from_bottomsheet");
                                    AppUtils.applyLocaleSafely(loginActivity, loginActivity.languageCode);
                                }
                            }
                        } catch (Exception e) {
                            // Logs any failure from the id filter, the casts or the null checks,
                            // and does not rethrow it.
                            Logger2.logError("setDefaultLanguage error: ", e, "LoginActivity");
                        }
                    }
                }
                return;
            default:
                {
                    // Any other code processes loginResponse. A null response or null inputData
                    // only stops the login button's progress in the final else, with no message
                    // shown.
                    LoginResponse response = loginActivity.loginResponse;
                    if (response != null && response.getInputData() != null) {
                        LoginResponse errorResponse = loginActivity.loginResponse;
                        // The error dialog needs both error equal to Boolean.TRUE and a non-empty
                        // error_message. Error TRUE with an empty or null message falls through to
                        // the user-type handling below.
                        if (errorResponse != null && Objects.equals(errorResponse.getError(), Boolean.TRUE)) {
                            LoginResponse messageResponse = loginActivity.loginResponse;
                            LoginData messageData;
                            String errorMessage;
                            if (messageResponse != null && (messageData = messageResponse.getInputData()) != null) {
                                errorMessage = messageData.getError_message();
                            } else {
                                errorMessage = null;
                            }
                            if (errorMessage != null && errorMessage.length() != 0) {
                                // The button spinner is stopped before the dialog opens, so the
                                // button is usable again once the dialog is dismissed.
                                CircularProgressButton loginButton = loginActivity.getBinding().btnLogin;
                                AppUtils.stopButtonProgress(loginActivity, loginButton);
                                String dialogMessage = null;
                                LoginResponse dialogResponse = loginActivity.loginResponse;
                                if (dialogResponse != null) {
                                    LoginData dialogData = dialogResponse.getInputData();
                                    if (dialogData != null) {
                                        dialogMessage = dialogData.getError_message();
                                    }
                                }
                                // The dialog has an empty title and shows the server message,
                                // re-read from the response.
                                AppHelper.showMessageDialog(loginActivity, "", dialogMessage);
                                return;
                            }
                        }
                        // Each field below is re-read through loginActivity.loginResponse with the
                        // same null-safe pattern, so a null response or inputData yields null for
                        // that field.
                        LoginResponse typeResponse = loginActivity.loginResponse;
                        LoginData typeData;
                        String userType;
                        if (typeResponse != null && (typeData = typeResponse.getInputData()) != null) {
                            userType = typeData.getUser_type();
                        } else {
                            userType = null;
                        }
                        boolean isProvider;
                        // user_type is compared ignoring case, so "Provider" or "PROVIDER" count
                        // as provider; null and every other value, "patient" included, end with
                        // isProvider false.
                        if (StringsKt.equals(userType, "provider", true)) {
                            isProvider = true;
                        } else {
                            LoginResponse patientResponse = loginActivity.loginResponse;
                            LoginData patientData;
                            String patientType;
                            if (patientResponse != null && (patientData = patientResponse.getInputData()) != null) {
                                patientType = patientData.getUser_type();
                            } else {
                                patientType = null;
                            }
                            StringsKt.equals(patientType, "patient", true);
                            isProvider = false;
                        }
                        if (!isProvider) {
                            // Non-provider users go straight to handleLoginResponse; none of the
                            // token storage or follow-up requests below run for them.
                            loginActivity.handleLoginResponse();
                        } else {
                            LoginResponse tokenResponse = loginActivity.loginResponse;
                            LoginData tokenData;
                            String apiToken;
                            if (tokenResponse != null && (tokenData = tokenResponse.getInputData()) != null) {
                                apiToken = tokenData.getApi_token();
                            } else {
                                apiToken = null;
                            }
                            // AppFlags.accessToken is replaced only for a non-empty api_token.
                            // Otherwise it keeps its earlier value, which is still written to the
                            // access_token preference further down.
                            if (apiToken != null && apiToken.length() != 0) {
                                LoginResponse storedTokenResponse = loginActivity.loginResponse;
                                LoginData storedTokenData;
                                String storedToken;
                                if (storedTokenResponse != null && (storedTokenData = storedTokenResponse.getInputData()) != null) {
                                    storedToken = storedTokenData.getApi_token();
                                } else {
                                    storedToken = null;
                                }
                                Objects.requireNonNull(storedToken);
                                AppFlags.accessToken = storedToken;
                            }
                            // A failure while setting up the Sentry user is reported and printed,
                            // not rethrown, so the rest of the provider login still runs.
                            try {
                                User user = new User();
                                LoginResponse idResponse = loginActivity.loginResponse;
                                LoginData idData;
                                Integer sentryId;
                                if (idResponse != null && (idData = idResponse.getInputData()) != null) {
                                    sentryId = idData.getId();
                                } else {
                                    sentryId = null;
                                }
                                // String.valueOf on a null Integer gives the text "null", so a
                                // missing id becomes the Sentry user id "null".
                                user.setId(String.valueOf(sentryId));
                                LoginResponse emailIdResponse = loginActivity.loginResponse;
                                LoginData emailIdData;
                                Integer emailUserId;
                                if (emailIdResponse != null && (emailIdData = emailIdResponse.getInputData()) != null) {
                                    emailUserId = emailIdData.getId();
                                } else {
                                    emailUserId = null;
                                }
                                // The domain key comes from the stored selected_domain, not from
                                // the response.
                                String domain = DomainConfig.getDomainKeyByDomainId(Logger2.getInt(DefaultLimits.defaultLimit, "selected_domain"));
                                // Builds an email-style id from the numeric user id and the domain
                                // key, e.g. id 42 with key "k" gives "42@k"; a missing id gives
                                // "null@k".
                                user.setEmail(emailUserId + "@" + domain);
                                Sentry.setUser(user);
                                LoginResponse sentryTypeResponse = loginActivity.loginResponse;
                                LoginData sentryTypeData;
                                String sentryUserType;
                                if (sentryTypeResponse != null && (sentryTypeData = sentryTypeResponse.getInputData()) != null) {
                                    sentryUserType = sentryTypeData.getUser_type();
                                } else {
                                    sentryUserType = null;
                                }
                                // A null user_type throws here, after Sentry.setUser has already
                                // run, so only the UserType tag is skipped.
                                Objects.requireNonNull(sentryUserType);
                                Sentry.setTag("UserType", sentryUserType);
                            } catch (Exception e) {
                                AppUtils.logException(e);
                                e.printStackTrace();
                            }
                            LoginResponse userIdResponse = loginActivity.loginResponse;
                            LoginData userIdData;
                            Integer userId;
                            if (userIdResponse != null && (userIdData = userIdResponse.getInputData()) != null) {
                                userId = userIdData.getId();
                            } else {
                                userId = null;
                            }
                            // As with the Sentry id, a missing id is stored as the string "null".
                            AppFlags.userId = String.valueOf(userId);
                            LoginResponse nodeResponse = loginActivity.loginResponse;
                            LoginData nodeData;
                            String nodeToken;
                            if (nodeResponse != null && (nodeData = nodeResponse.getInputData()) != null) {
                                nodeToken = nodeData.getNode_token();
                            } else {
                                nodeToken = null;
                            }
                            // This null check is outside any try, so a null node_token throws out
                            // of run and none of the storage or requests below happen.
                            Objects.requireNonNull(nodeToken);
                            AppFlags.nodeToken = nodeToken;
                            // Two-factor flags and the analytics event share one try; a null name
                            // or email throws before the event is pushed, but the steps after the
                            // catch still run.
                            try {
                                LoginResponse twoFaEmailResponse = loginActivity.loginResponse;
                                LoginData twoFaEmailData;
                                Boolean emailTwoFa;
                                if (twoFaEmailResponse != null && (twoFaEmailData = twoFaEmailResponse.getInputData()) != null) {
                                    emailTwoFa = twoFaEmailData.is_email_2fa_enabled();
                                } else {
                                    emailTwoFa = null;
                                }
                                // Null two-factor flags are passed straight to Logger2.putBoolean.
                                Logger2.putBoolean("pref_twofa_email", emailTwoFa);
                                LoginResponse twoFaSmsResponse = loginActivity.loginResponse;
                                LoginData twoFaSmsData;
                                Boolean smsTwoFa;
                                if (twoFaSmsResponse != null && (twoFaSmsData = twoFaSmsResponse.getInputData()) != null) {
                                    smsTwoFa = twoFaSmsData.is_text_2fa_enabled();
                                } else {
                                    smsTwoFa = null;
                                }
                                Logger2.putBoolean("pref_twofa_sms", smsTwoFa);
                                // Name comes from full_name, and both Identity and Email come from
                                // email_id.
                                HashMap map = new HashMap<>();
                                LoginResponse nameResponse = loginActivity.loginResponse;
                                LoginData nameData;
                                String profileName;
                                if (nameResponse != null && (nameData = nameResponse.getInputData()) != null) {
                                    profileName = nameData.getFull_name();
                                } else {
                                    profileName = null;
                                }
                                Objects.requireNonNull(profileName);
                                map.put("Name", profileName);
                                LoginResponse identityResponse = loginActivity.loginResponse;
                                LoginData identityData;
                                String identity;
                                if (identityResponse != null && (identityData = identityResponse.getInputData()) != null) {
                                    identity = identityData.getEmail_id();
                                } else {
                                    identity = null;
                                }
                                Objects.requireNonNull(identity);
                                map.put("Identity", identity);
                                LoginResponse profileEmailResponse = loginActivity.loginResponse;
                                LoginData profileEmailData;
                                String profileEmail;
                                if (profileEmailResponse != null && (profileEmailData = profileEmailResponse.getInputData()) != null) {
                                    profileEmail = profileEmailData.getEmail_id();
                                } else {
                                    profileEmail = null;
                                }
                                Objects.requireNonNull(profileEmail);
                                map.put("Email", profileEmail);
                                // The login event is pushed only when AppApplication.domainHelper
                                // has been set.
                                AnalyticsTracker analyticsTracker = AppApplication.domainHelper;
                                if (analyticsTracker != null) {
                                    analyticsTracker.pushLoginEvent(map);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both tokens are persisted from AppFlags as they stand after the
                            // steps above, not re-read from the response.
                            Logger2.putString("node_token", AppFlags.nodeToken);
                            Logger2.putString("access_token", AppFlags.accessToken);
                            LoginResponse fullNameResponse = loginActivity.loginResponse;
                            LoginData fullNameData;
                            String fullName;
                            if (fullNameResponse != null && (fullNameData = fullNameResponse.getInputData()) != null) {
                                fullName = fullNameData.getFull_name();
                            } else {
                                fullName = null;
                            }
                            // A missing full name is stored as "null" through String.valueOf,
                            // while email and phone below fall back to an empty string.
                            AppFlags.fullName = String.valueOf(fullName);
                            LoginResponse emailResponse = loginActivity.loginResponse;
                            LoginData emailData;
                            String emailAddress;
                            if (emailResponse != null && (emailData = emailResponse.getInputData()) != null) {
                                emailAddress = emailData.getEmail_id();
                            } else {
                                emailAddress = null;
                            }
                            AppFlags.email = emailAddress != null ? emailAddress : "";
                            LoginResponse phoneResponse = loginActivity.loginResponse;
                            LoginData phoneData;
                            String phone;
                            if (phoneResponse != null && (phoneData = phoneResponse.getInputData()) != null) {
                                phone = phoneData.getPhone1();
                            } else {
                                phone = null;
                            }
                            AppFlags.phone = phone != null ? phone : "";
                            LoginResponse codeResponse = loginActivity.loginResponse;
                            if (codeResponse != null) {
                                LoginData codeData = codeResponse.getInputData();
                                if (codeData != null) {
                                    String customerCode = codeData.getCustomer_code();
                                    // The customer code is saved only when it is non-empty; a
                                    // missing or empty code leaves any earlier saved code
                                    // untouched.
                                    if (customerCode != null && customerCode.length() > 0) {
                                        AppUtils.saveCustomerCode(customerCode);
                                    }
                                }
                            }
                            // One try covers the preference writes, the logo block, the access
                            // level and callMobileConfiguration, so an exception before the end
                            // skips callMobileConfiguration.
                            try {
                                LoginResponse storedEmailResponse = loginActivity.loginResponse;
                                LoginData storedEmailData;
                                String storedEmail;
                                if (storedEmailResponse != null && (storedEmailData = storedEmailResponse.getInputData()) != null) {
                                    storedEmail = storedEmailData.getEmail_id();
                                } else {
                                    storedEmail = null;
                                }
                                // Email and phone preferences get an empty string rather than null
                                // when the field is missing.
                                Logger2.putString("user_email", storedEmail != null ? storedEmail : "");
                                LoginResponse storedPhoneResponse = loginActivity.loginResponse;
                                LoginData storedPhoneData;
                                String storedPhone;
                                if (storedPhoneResponse != null && (storedPhoneData = storedPhoneResponse.getInputData()) != null) {
                                    storedPhone = storedPhoneData.getPhone1();
                                } else {
                                    storedPhone = null;
                                }
                                Logger2.putString("user_phone", storedPhone != null ? storedPhone : "");
                                LoginResponse firstLoginResponse = loginActivity.loginResponse;
                                LoginData firstLoginData;
                                Boolean firstLogin;
                                if (firstLoginResponse != null && (firstLoginData = firstLoginResponse.getInputData()) != null) {
                                    firstLogin = firstLoginData.isFirstLogin();
                                } else {
                                    firstLogin = null;
                                }
                                // The first-login flags may be null here, as with the two-factor
                                // flags above.
                                Logger2.putBoolean("is_first_login", firstLogin);
                                LoginResponse chatbotResponse = loginActivity.loginResponse;
                                LoginData chatbotData;
                                Boolean firstLoginChatbot;
                                if (chatbotResponse != null && (chatbotData = chatbotResponse.getInputData()) != null) {
                                    firstLoginChatbot = chatbotData.getPatientFirstLoginChatbot();
                                } else {
                                    firstLoginChatbot = null;
                                }
                                Logger2.putBoolean("is_first_login_chatbot", firstLoginChatbot);
                                // The logo block has its own try, so a missing logo does not stop
                                // the access-level step; a null logo also skips the white logo
                                // because the throw comes first.
                                try {
                                    LoginResponse logoResponse = loginActivity.loginResponse;
                                    LoginData logoData;
                                    String logo;
                                    if (logoResponse != null && (logoData = logoResponse.getInputData()) != null) {
                                        logo = logoData.getLogo();
                                    } else {
                                        logo = null;
                                    }
                                    Objects.requireNonNull(logo);
                                    Logger2.putString("pref_customer_logo", logo);
                                    LoginResponse whiteLogoResponse = loginActivity.loginResponse;
                                    LoginData whiteLogoData;
                                    String whiteLogo;
                                    if (whiteLogoResponse != null && (whiteLogoData = whiteLogoResponse.getInputData()) != null) {
                                        whiteLogo = whiteLogoData.getWhite_logo();
                                    } else {
                                        whiteLogo = null;
                                    }
                                    Objects.requireNonNull(whiteLogo);
                                    Logger2.putString("pref_customer_white_logo", whiteLogo);
                                } catch (Exception e) {
                                    Logger2.log("LoginActivity", "userLoginCall store logo error: " + e);
                                }
                                LoginResponse accessResponse = loginActivity.loginResponse;
                                LoginData accessData;
                                String patientAccessLevel;
                                if (accessResponse != null && (accessData = accessResponse.getInputData()) != null) {
                                    patientAccessLevel = accessData.getPatient_access_level();
                                } else {
                                    patientAccessLevel = null;
                                }
                                // A missing patient_access_level is stored as "all"; a present
                                // value is re-read and stored as sent.
                                if (patientAccessLevel != null) {
                                    LoginResponse storedAccessResponse = loginActivity.loginResponse;
                                    LoginData storedAccessData;
                                    String storedAccessLevel;
                                    if (storedAccessResponse != null && (storedAccessData = storedAccessResponse.getInputData()) != null) {
                                        storedAccessLevel = storedAccessData.getPatient_access_level();
                                    } else {
                                        storedAccessLevel = null;
                                    }
                                    Objects.requireNonNull(storedAccessLevel);
                                    Logger2.putString("pref_provider_patient_permission", storedAccessLevel);
                                } else {
                                    Logger2.putString("pref_provider_patient_permission", "all");
                                }
                                // Runs only when every step above in this try completed without an
                                // exception.
                                loginActivity.callMobileConfiguration();
                            } catch (Exception e) {
                                Logger2.logError("userLoginCall store login details error: ", e, "LoginActivity");
                            }
                            // The permissions request has no try of its own, so an exception while
                            // building or subscribing leaves run before the vital-unit and
                            // validation requests.
                            Observable permissionsRequest = loginActivity.getViewModel().fetchProviderPermissions();
                            FunctionConsumer permissionsConsumer = new FunctionConsumer(ApiResultLambda.providerPermissionHandler, 15);
                            Disposable permissionsDisposable = permissionsRequest.subscribe(permissionsConsumer, new FunctionConsumer(ApiResultLambda.providerPermissionErrorHandler, 16));
                            // The permission, unit and validation subscriptions all go into the
                            // activity's composite, so disposing it cancels any of them still in
                            // flight.
                            CompositeDisposable compositeDisposable = loginActivity.compositeDisposable;
                            compositeDisposable.add(permissionsDisposable);
                            try {
                                HealthViewModel viewModel = loginActivity.getViewModel();
                                // Observable.create runs the ApiSubscriber on each subscribe, so
                                // the single subscribe below performs one request.
                                Observable unitsRequest = Observable.create(new ApiSubscriber(viewModel, 4));
                                FunctionConsumer unitsConsumer = new FunctionConsumer(ApiResultLambda.vitalUnitsHandler, 13);
                                // Results and errors go to shared ApiResultLambda handlers, not to
                                // this activity.
                                Disposable unitsDisposable = unitsRequest.subscribe(unitsConsumer, new FunctionConsumer(ApiResultLambda.vitalUnitsErrorHandler, 14));
                                compositeDisposable.add(unitsDisposable);
                            } catch (Exception e) {
                                ErrorLogger.log(e, "getVitalUnits error: ", e, "LoginActivity");
                            }
                            try {
                                HealthViewModel viewModel = loginActivity.getViewModel();
                                // Built the same way as the units request, with its own try, so a
                                // failure here does not undo the units subscription.
                                Observable validationsRequest = Observable.create(new ApiSubscriber(viewModel, 5));
                                FunctionConsumer validationsConsumer = new FunctionConsumer(ApiResultLambda.vitalValidationsHandler, 19);
                                Disposable validationsDisposable = validationsRequest.subscribe(validationsConsumer, new FunctionConsumer(ApiResultLambda.vitalValidationsErrorHandler, 20));
                                compositeDisposable.add(validationsDisposable);
                            } catch (Exception e) {
                                ErrorLogger.log(e, "getVitalValidations error: ", e, "LoginActivity");
                            }
                            StripeKeyManager.fetchPublishableKey();
                            PreferredUnitsLoader.insertUnitMeasurements();
                            // Read before the branch, but used only when code 4 already changed
                            // the language this session.
                            String savedLanguage = Logger2.getString("pref_language_updated", "");
                            // Without an earlier language change, the server's language_id
                            // decides: when present, fetchLanguageCode runs and
                            // handleLoginResponse is not called here; when absent,
                            // handleLoginResponse runs at once.
                            if (!loginActivity.languageChanged) {
                                LoginResponse languageResponse = loginActivity.loginResponse;
                                LoginData languageData;
                                Integer languageId;
                                if (languageResponse != null && (languageData = languageResponse.getInputData()) != null) {
                                    languageId = languageData.getLanguage_id();
                                } else {
                                    languageId = null;
                                }
                                if (languageId != null) {
                                    try {
                                        // The id is re-read through the same null-safe chain; the
                                        // null check just below fails only if loginResponse
                                        // changed after the test above.
                                        Integer selectedLanguageId = null;
                                        LoginResponse selectedResponse = loginActivity.loginResponse;
                                        if (selectedResponse != null) {
                                            LoginData selectedData = selectedResponse.getInputData();
                                            if (selectedData != null) {
                                                selectedLanguageId = selectedData.getLanguage_id();
                                            }
                                        }
                                        Objects.requireNonNull(selectedLanguageId);
                                        loginActivity.fetchLanguageCode(selectedLanguageId);
                                    } catch (Exception e) {
                                        // A failure in fetchLanguageCode is printed and reported,
                                        // and handleLoginResponse is not called in this case.
                                        e.printStackTrace();
                                        AppUtils.logException(e);
                                    }
                                } else {
                                    loginActivity.handleLoginResponse();
                                }
                            } else {
                                // The language was already chosen on this screen
                                new Thread(new TaskRunnable(savedLanguage, 18, loginActivity)).start();
                                // handleLoginResponse runs at once, without waiting for the
                                // background thread started above.
                                loginActivity.handleLoginResponse();
                            }
                        }
                    } else {
                        // No response or no inputData: only the button spinner is stopped and no
                        // message is shown.
                        CircularProgressButton loginButton = loginActivity.getBinding().btnLogin;
                        AppUtils.stopButtonProgress(loginActivity, loginButton);
                    }
                    return;
                }
        }
    }
}
