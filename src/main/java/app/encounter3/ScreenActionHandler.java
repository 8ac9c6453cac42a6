/*
 * Holds one int kind and one target object and implements several callback interfaces at once.
 * Callers create an instance and hand it wherever a gender radio listener, link-data listener,
 * bottom-nav listener, reset listener, Rx consumer or ObservableOnSubscribe is expected. The
 * method that gets called decides the interface, and kind then picks a branch that casts target to
 * the type that branch needs, so a kind paired with the wrong target fails with
 * ClassCastException. The subscribe branches start a Retrofit call on the io scheduler, observe on
 * the Android main thread and reach the emitter only through the handlers wrapped around it.
 * onGenderChecked, handleBranchLink and accept ignore kind.
 */
package app.encounter3;

import android.app.Activity;
import android.view.MenuItem;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ValueSupplier;
import app.melvotra.LoggingConsumer;
import app.melvotra.ResultConsumer;
import app.melvotra.DispatchRunnable;
import app.analytics.CompletionLogger;
import app.callbacks2.ChatSearchViewModel;
import app.callbacks2.MyChatFragment;
import app.callbacks2.SwitchCallback;
import app.chat2.ActiveChatFragment;
import app.chat2.ChatListViewModel;
import app.chat2.ChatRoomViewModel;
import app.chat2.ClosedChatFragment;
import app.encounter.ApiResultHandler;
import app.encounter.RxFunctionAdapter;
import app.encounter4.EncounterViewModel;
import app.encounter4.SuggestionsErrorCallback;
import app.encounter4.SuggestionsResponseCallback;
import app.health.rx.ActionConsumer;
import app.health.rx.ConsentsResponseHandler;
import app.health2.HealthDataViewModel;
import app.home.TaskRunnable;
import app.login.CallbackAdapter;
import app.model.Gender;
import app.otp.OtpTimerHolder;
import app.questionnaire3.QuestionnaireViewModel;
import app.home.LoginStorageTask;
import ecg.EcgCallable;
import app.socket.AppConstants;
import app.support.ResponseCallback;
import app.template.TemplateResultConsumer;
import app.ui.callbacks.CategoryFetcher;
import app.ui.callbacks.ErrorCallback;
import app.ui.callbacks.ListForwarder;
import app.ui.callbacks.ListFunctionAdapter;
import app.ui.callbacks.MonitoringViewModel;
import app.ui.widgets.ResetListener;
import network.ApiClient;
import api.ConsentsApi;
import api.EncounterApi;
import api2.AlertApi;
import api2.ChatTemplateApi;
import api2.EncounterCodeApi;
import api2.EncounterTemplateApi;
import network.api.CarePlanApi;
import network.api.HealthApi;
import network.api.ServiceApi;
import ui.unitmeasurement.ApiResponseHandler;
import ui.unitmeasurement.UnitMeasurementViewModel;
import chattemplate.FunctionConsumer;
import health.progress.ProgressFunctionWrapper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sk.GenderCheckedListener;
import f6.BranchLinkListener;
import app.ui.widgets.NavItemListener;
import io.reactivex.rxjava3.functions.Consumer;
import app.logging.Logger2;
import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.alert.AddCommentAlertRequest;
import com.d2d.mobile.model.alert.CommonResponse;
import com.d2d.mobile.model.consents.ConsentsResponse;
import com.d2d.mobile.model.encounter.AddCptRequest;
import com.d2d.mobile.model.encounter.AddIcdRequest;
import com.d2d.mobile.model.encounter.IcdDeleteRequest;
import com.d2d.mobile.model.getEcgData.EcgReadingResponse;
import com.d2d.mobile.model.template.SaveChatTemplateRequest;
import com.d2d.mobile.model.template.SaveChatTemplateResponse;
import com.d2d.mobile.model.template.encounter.SaveEncounterTemplateRequest;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementRequest;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.screens.home.CombineProviderHomeActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;
import com.d2d.mobile.screens.splash_screen.SplashActivity;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util.IdConverter;

/**
 * Shared callback holder; {@code kind} selects which screen's callback body runs and
 * {@code target} is the object that body works on.
 */
public final class ScreenActionHandler implements ObservableOnSubscribe, GenderCheckedListener, BranchLinkListener, NavItemListener, ResetListener, Consumer {
    /**
     * Selects the branch in onNavItemSelected, subscribe and resetView. A kind not listed in a
     * switch falls to that switch's default branch; for example, any kind other than 2 in
     * onNavItemSelected treats target as a ProviderHomeActivity.
     */
    public final int kind;
    /**
     * The object the chosen branch works on: a fragment, activity, view model, request body,
     * emitter or response, depending on kind. Each method casts it without a type check.
     */
    public final Object target;

    public ScreenActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGenderChecked(int i) {
        // Maps the checked radio id to a gender type string, stores it in the fragment's imageUrl
        // field and shows it in genderField. An id matching none of the three buttons leaves
        // imageUrl as it was, but the field text is still rewritten with that current value.
        ProfileFragment profileFragment = (ProfileFragment) this.target;
        KProperty[] kPropertyArr = ProfileFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // Any exception, such as a failing binding lookup, is printed and swallowed, so it never
        // reaches the caller of the listener.
        try {
            if (i == R.id.btnMale) {
                profileFragment.imageUrl = Gender.MALE.getType();
            } else if (i == R.id.btnFemale) {
                profileFragment.imageUrl = Gender.FEMALE.getType();
            } else if (i == R.id.btnOther) {
                profileFragment.imageUrl = Gender.OTHER.getType();
            }
            profileFragment.getBinding13().genderField.setText(profileFragment.imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each received value is forwarded as onNext on the emitter stored in target, so this
        // instance can bridge the output of one Observable into another Observable's emitter.
        ObservableEmitter observableEmitter = (ObservableEmitter) this.target;
        Intrinsics.checkNotNullParameter(observableEmitter, "$emitter");
        ((ObservableEmitter) observableEmitter).onNext(obj);
    }

    public final void handleBranchLink(JSONObject jSONObject) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        int i = SplashActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        try {
            String str = "";
            // Extras are set only when the data has the clicked-link key set to true and also
            // contains page. item_id is optional and defaults to the empty string, so
            // {"+clicked_branch_link":true,"page":"chat"} leads to setNotificationExtras("",
            // "chat").
            boolean z = jSONObject != null && jSONObject.has("+clicked_branch_link");
            if (z && jSONObject.getBoolean("+clicked_branch_link") && jSONObject.has("page")) {
                if (jSONObject.has("item_id")) {
                    String string = jSONObject.getString("item_id");
                    Intrinsics.checkNotNullExpressionValue(string, "linkProperties.getString(\"item_id\")");
                    str = string;
                }
                String string2 = jSONObject.getString("page");
                Intrinsics.checkNotNullExpressionValue(string2, "linkProperties.getString(\"page\")");
                splashActivity.setNotificationExtras(str, string2);
            }
            // Runs whether or not extras were set, so a null jSONObject or data without the
            // clicked flag still lets the splash flow continue. A JSONException thrown earlier,
            // for example from a non-boolean flag, jumps to the catch and skips this call.
            splashActivity.runOnUiThread(new DispatchRunnable(18, splashActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onNavItemSelected(MenuItem menuItem) {
        // Navigation happens only when the controller has a current destination with a parent
        // graph and the tapped item differs from the one already selected, so a repeated tap on
        // the current tab does not navigate again. Both branches return true in every case.
        NavGraph navGraph = null;
        switch (this.kind) {
            case 2:
                CombineProviderHomeActivity combineProviderHomeActivity = (CombineProviderHomeActivity) this.target;
                int i = CombineProviderHomeActivity.initialTabIndex;
                Intrinsics.checkNotNullParameter(combineProviderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                NavController navController = combineProviderHomeActivity.navController;
                if (navController != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null) {
                        navGraph = destination.getParent();
                    }
                }
                if (navGraph != null && menuItem.getItemId() != combineProviderHomeActivity.getBinding().bottomNav.getSelectedItemId()) {
                    NavController navController1 = combineProviderHomeActivity.navController;
                    // Re-reads the field after the earlier null check and throws if navController
                    // has become null in between.
                    Intrinsics.checkNotNull(navController1);
                    NavigationUI.onNavDestinationSelected(menuItem, navController1);
                }
                return true;
            default:
                // Same rule as kind 2, applied to ProviderHomeActivity.
                ProviderHomeActivity providerHomeActivity = (ProviderHomeActivity) this.target;
                int i2 = ProviderHomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(providerHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                NavController navController2 = providerHomeActivity.navController;
                if (navController2 != null) {
                    NavDestination destination2 = navController2.getCurrentDestination();
                    if (destination2 != null) {
                        navGraph = destination2.getParent();
                    }
                }
                if (navGraph != null && menuItem.getItemId() != providerHomeActivity.getBinding().bottomNav.getSelectedItemId()) {
                    NavController navController3 = providerHomeActivity.navController;
                    Intrinsics.checkNotNull(navController3);
                    NavigationUI.onNavDestinationSelected(menuItem, navController3);
                }
                return true;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Each branch starts its work when the Observable built from this instance is subscribed,
        // so every new subscriber triggers a fresh request. Results flow downstream only through
        // the success and error handlers built around emitter.
        switch (this.kind) {
            case 0:
                IcdDeleteRequest icdDeleteRequest = (IcdDeleteRequest) this.target;
                Intrinsics.checkNotNullParameter(icdDeleteRequest, "$request");
                ApiClient dispatcher = ApiClient.INSTANCE;
                ((EncounterApi) ApiClient.getRetrofit(false).create(EncounterApi.class)).deleteIcdCode(icdDeleteRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionAdapter(new ResponseCallback(6, emitter), 6), new FunctionAdapter(new ResponseCallback(7, emitter), 7), new CompletionLogger(15));
                return;
            case 1:
                EncounterViewModel encounterViewModel = (EncounterViewModel) this.target;
                Intrinsics.checkNotNullParameter(encounterViewModel, "this$0");
                try {
                    ApiClient dispatcher2 = ApiClient.INSTANCE;
                    // Adding the Disposable to the view model's disposables means clearing that
                    // composite cancels the request. If building the call throws synchronously,
                    // the catch logs the exception and ends the stream with onError.
                    Disposable q = ((EncounterApi) ApiClient.getRetrofit(false).create(EncounterApi.class)).fetchSuggestions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionAdapter(new SuggestionsResponseCallback(encounterViewModel, emitter), 27), new FunctionAdapter(new SuggestionsErrorCallback(emitter), 28), new CompletionLogger(17));
                    encounterViewModel.disposables.add(q);
                } catch (Exception e) {
                    boolean z = AppFlags.debugEnabled;
                    AppUtils.logException(e);
                    emitter.onError(e);
                }
                return;
            case 4:
                AddCommentAlertRequest addCommentAlertRequest = (AddCommentAlertRequest) this.target;
                Intrinsics.checkNotNullParameter(addCommentAlertRequest, "$addCommentAlertRequest");
                ApiClient dispatcher3 = ApiClient.INSTANCE;
                AlertApi alertApi = (AlertApi) ApiClient.getRetrofit(false).create(AlertApi.class);
                // The API instance and the returned Observable are both null-checked. If either is
                // null, the branch returns without calling the emitter, and the subscriber
                // receives no onNext, onError or onComplete.
                if (alertApi != null) {
                    Observable<CommonResponse> addAlertComment = alertApi.addAlertComment(addCommentAlertRequest);
                    if (addAlertComment != null) {
                        addAlertComment.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(new ResponseCallback(22, emitter), 14), new ResultConsumer(new ResponseCallback(23, emitter), 15), new LoggingConsumer(5));
                    }
                }
                return;
            case 6:
                SaveEncounterTemplateRequest saveEncounterTemplateRequest = (SaveEncounterTemplateRequest) this.target;
                Intrinsics.checkNotNullParameter(saveEncounterTemplateRequest, "$request");
                ApiClient dispatcher4 = ApiClient.INSTANCE;
                // Template and code APIs pass 2 as the last Retrofit argument and send
                // AppFlags.customerCode, while the others pass 6.
                EncounterTemplateApi encounterTemplateApi = (EncounterTemplateApi) ApiClient.getRetrofit(false).create(EncounterTemplateApi.class);
                if (encounterTemplateApi != null) {
                    // Sends AppFlags.customerCode alongside the template request. A null API or
                    // Observable ends the branch silently, as in case 4.
                    Observable<CommonResponse> saveEncounterTemplate = encounterTemplateApi.saveEncounterTemplate(AppFlags.customerCode, saveEncounterTemplateRequest);
                    if (saveEncounterTemplate != null) {
                        saveEncounterTemplate.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxFunctionAdapter(new ResponseCallback(28, emitter), 9), new RxFunctionAdapter(new ResponseCallback(29, emitter), 10), new LoggingConsumer(8));
                    }
                }
                return;
            case 7:
                AddIcdRequest addIcdRequest = (AddIcdRequest) this.target;
                Intrinsics.checkNotNullParameter(addIcdRequest, "$request");
                ApiClient dispatcher5 = ApiClient.INSTANCE;
                ((EncounterCodeApi) ApiClient.getRetrofit(false).create(EncounterCodeApi.class)).addIcdCode(AppFlags.customerCode, addIcdRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxFunctionAdapter(new ApiResultHandler(2, emitter), 26), new RxFunctionAdapter(new ApiResultHandler(3, emitter), 27), new LoggingConsumer(12));
                return;
            case 8:
                AddCptRequest addCptRequest = (AddCptRequest) this.target;
                Intrinsics.checkNotNullParameter(addCptRequest, "$request");
                ApiClient dispatcher6 = ApiClient.INSTANCE;
                ((EncounterCodeApi) ApiClient.getRetrofit(false).create(EncounterCodeApi.class)).addCptCode(AppFlags.customerCode, addCptRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxFunctionAdapter(new ApiResultHandler(0, emitter), 24), new RxFunctionAdapter(new ApiResultHandler(1, emitter), 25), new LoggingConsumer(11));
                return;
            case 9:
                SaveChatTemplateRequest saveChatTemplateRequest = (SaveChatTemplateRequest) this.target;
                Intrinsics.checkNotNullParameter(saveChatTemplateRequest, "$request");
                ApiClient dispatcher7 = ApiClient.INSTANCE;
                ChatTemplateApi chatTemplateApi = (ChatTemplateApi) ApiClient.getRetrofit(false).create(ChatTemplateApi.class);
                if (chatTemplateApi != null) {
                    Observable<SaveChatTemplateResponse> saveChatTemplate = chatTemplateApi.saveChatTemplate(AppFlags.customerCode, saveChatTemplateRequest);
                    if (saveChatTemplate != null) {
                        // Same silent return as case 4 when the chat template API or its
                        // Observable is null. The handlers are ApiResultHandler kinds 4 and 5
                        // wrapped in TemplateResultConsumer.
                        saveChatTemplate.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TemplateResultConsumer(new ApiResultHandler(4, emitter), 11), new TemplateResultConsumer(new ApiResultHandler(5, emitter), 12), new LoggingConsumer(13));
                    }
                }
                return;
            case 10:
                MonitoringViewModel monitoringViewModel = (MonitoringViewModel) this.target;
                Intrinsics.checkNotNullParameter(monitoringViewModel, "this$0");
                try {
                    // fromCallable calls ValueSupplier(15) on subscription, and its value is
                    // flat-mapped through CategoryFetcher to produce the category list. The
                    // resulting Disposable overwrites monitoringViewModel.disposable, so that
                    // field holds only the latest load. The error handler receives the view model
                    // as well as the emitter.
                    monitoringViewModel.disposable = Observable.fromCallable(new ValueSupplier(15)).flatMap(new ListFunctionAdapter(CategoryFetcher.INSTANCE, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListFunctionAdapter(new ListForwarder(emitter), 4), new ListFunctionAdapter(new ErrorCallback(monitoringViewModel, emitter), 5));
                } catch (Exception e) {
                    Logger2.log("getNoteCategory error: " + e, false);
                    emitter.onError(e);
                }
                return;
            case 15:
                OtpTimerHolder otpTimerHolder = (OtpTimerHolder) this.target;
                Intrinsics.checkNotNullParameter(otpTimerHolder, "this$0");
                ApiClient dispatcher8 = ApiClient.INSTANCE;
                // The request is subscribed before the composite is checked. If
                // otpTimerHolder.compositeDisposable is null, checkParameterIsNotNull throws after
                // the sendCode call has already started, and its Disposable is not recorded.
                Disposable p = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).sendCode(AppFlags.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(new ApiResultHandler(18, emitter), 9), new CallbackAdapter(new ApiResultHandler(19, emitter), 10));
                CompositeDisposable compositeDisposable = otpTimerHolder.compositeDisposable;
                Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(p);
                return;
            case 17:
                UnitMeasurementViewModel unitMeasurementViewModel = (UnitMeasurementViewModel) this.target;
                Intrinsics.checkNotNullParameter(unitMeasurementViewModel, "this$0");
                // Work runs on a new plain Thread instead of an Rx scheduler. TaskRunnable kind 23
                // receives the emitter and the view model, so emissions originate on that thread
                // unless the downstream chain switches threads.
                new Thread(new TaskRunnable(emitter, 23, unitMeasurementViewModel)).start();
                return;
            case 18:
                UnitMeasurementItem unitMeasurementItem = (UnitMeasurementItem) this.target;
                Intrinsics.checkNotNullParameter(unitMeasurementItem, "$unitMeasurementItem");
                try {
                    UnitMeasurementRequest unitMeasurementRequest = new UnitMeasurementRequest();
                    boolean z2 = AppFlags.debugEnabled;
                    // The user id from AppUtils passes through IdConverter before being set. The
                    // vital name is rewritten for two values: "body_mesaurement" is sent as
                    // "body_measurement" and "blood_sugar" as "gluco". Any other value, including
                    // null (areEqual accepts null), is sent unchanged.
                    unitMeasurementRequest.setUserId(IdConverter.convert(AppUtils.getUserId()));
                    unitMeasurementRequest.setDeviceType(AppGlobals.deviceType);
                    unitMeasurementRequest.setUnit(unitMeasurementItem.getUnit());
                    String vitalType = unitMeasurementItem.getVitalType();
                    if (Intrinsics.areEqual(vitalType, "body_mesaurement")) {
                        unitMeasurementRequest.setVital("body_measurement");
                    } else if (Intrinsics.areEqual(vitalType, "blood_sugar")) {
                        unitMeasurementRequest.setVital("gluco");
                    } else {
                        unitMeasurementRequest.setVital(unitMeasurementItem.getVitalType());
                    }
                    ApiClient dispatcher9 = ApiClient.INSTANCE;
                    ((HealthApi) ApiClient.getRetrofit(false).create(HealthApi.class)).updateMeasurementUnit(unitMeasurementRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressFunctionWrapper(new SwitchCallback(emitter, 20, unitMeasurementItem), 24), new ProgressFunctionWrapper(new ApiResponseHandler(0, emitter), 25));
                } catch (Exception e2) {
                    Logger2.log("updateMeasurementUnit error: " + e2.getMessage(), false);
                    emitter.onError(e2);
                }
                return;
            case 21:
                LoginResponse loginResponse = (LoginResponse) this.target;
                Intrinsics.checkNotNullParameter(loginResponse, "$userLoginResponse");
                // The login response is stored by LoginStorageTask on a background thread, then
                // true is emitted. This branch never calls onComplete. If the task throws, the
                // thread ends before onNext and no onError is sent, so subscribers receive
                // nothing.
                new Thread(() -> { new LoginStorageTask(0, loginResponse).run(); emitter.onNext(true); }).start();
                return;
            case 23:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$act");
                ApiClient dispatcher10 = ApiClient.INSTANCE;
                ConsentsApi consentsApi = (ConsentsApi) ApiClient.getRetrofit(false).create(ConsentsApi.class);
                Observable<ConsentsResponse> consents;
                if (consentsApi != null) {
                    // Consents are requested with AppFlags.accessToken. As in case 4, a null API
                    // or Observable means nothing is emitted.
                    consents = consentsApi.getConsents(AppFlags.accessToken);
                } else {
                    consents = null;
                }
                if (consents != null) {
                    // ConsentsResponseHandler receives the activity along with the emitter, so the
                    // success path can act on the screen that asked for consents.
                    consents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(new ConsentsResponseHandler(activity, emitter), 10), new ActionConsumer(new ApiResponseHandler(20, emitter), 11));
                }
                return;
            case 27:
                EcgReadingResponse ecgReadingResponse = (EcgReadingResponse) this.target;
                // EcgCallable kind 27 is given the emitter directly on a new thread. Unlike the
                // other branches, this one does not null-check target before use.
                new Thread(() -> new EcgCallable(27, ecgReadingResponse).subscribe(emitter)).start();
                return;
            default:
                // Every kind not listed above treats target as a blood-pressure request body and
                // posts it with insertBloodPressure(true, target). A synchronous failure is
                // logged, sent as onError and then passed to AppUtils.logException.
                Object obj = this.target;
                Intrinsics.checkNotNullParameter(obj, "$insertBPRequest");
                try {
                    ApiClient dispatcher11 = ApiClient.INSTANCE;
                    ((CarePlanApi) ApiClient.getRetrofit(false).create(CarePlanApi.class)).insertBloodPressure(true, obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new ApiResponseHandler(25, emitter), 2), new FunctionConsumer(new ApiResponseHandler(26, emitter), 3));
                } catch (Exception e3) {
                    Logger2.log("insertBP error: " + e3.getMessage(), false);
                    emitter.onError(e3);
                    boolean z3 = AppFlags.debugEnabled;
                    AppUtils.logException(e3);
                }
                return;
        }
    }

    @Override
    public final void resetView() {
        switch (this.kind) {
            case 5:
                MyChatFragment myChatFragment = (MyChatFragment) this.target;
                KProperty[] kPropertyArr = MyChatFragment.delegates;
                Intrinsics.checkNotNullParameter(myChatFragment, "this$0");
                // Resets the chat search to page 1 and refetches rooms. Only the first flag passed
                // to fetchRooms follows AppConstants.chatEnabled; the other arguments are the same
                // in both calls. The search box text is cleared after the fetch is requested.
                ChatSearchViewModel viewModel = myChatFragment.getViewModel();
                viewModel.setCurrentPage(1);
                if (AppConstants.chatEnabled) {
                    ChatSearchViewModel.fetchRooms(viewModel, true, true, false, false, "");
                } else {
                    ChatSearchViewModel.fetchRooms(viewModel, false, true, false, false, "");
                }
                myChatFragment.getBinding18().searchInput.getText().clear();
                return;
            case 11:
                PatientVitalsActivity patientVitalsActivity = (PatientVitalsActivity) this.target;
                int i = PatientVitalsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientVitalsActivity, "this$0");
                // Stores health progress only when the activity's view model exists; otherwise the
                // reset does nothing.
                HealthDataViewModel healthDataViewModel = patientVitalsActivity.viewModel;
                if (healthDataViewModel != null) {
                    healthDataViewModel.storeHealthProgressForCurrentPatient();
                }
                return;
            case 12:
                MenuQuestionResponseFragment menuQuestionResponseFragment = (MenuQuestionResponseFragment) this.target;
                KProperty[] kPropertyArr2 = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(menuQuestionResponseFragment, "this$0");
                // Page is set to 1 before loadQuestionnaires(true, false), so the reload starts
                // from the first page. A null view model skips both steps.
                QuestionnaireViewModel questionnaireViewModel = menuQuestionResponseFragment.viewModel;
                if (questionnaireViewModel != null) {
                    questionnaireViewModel.page = 1;
                }
                if (questionnaireViewModel != null) {
                    ArrayList displayList = QuestionnaireViewModel.displayList;
                    questionnaireViewModel.loadQuestionnaires(true, false);
                }
                return;
            case 24:
                ActiveChatFragment activeChatFragment = (ActiveChatFragment) this.target;
                KProperty[] kPropertyArr3 = ActiveChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(activeChatFragment, "this$0");
                // pageNumber is reset to 1 before loadRooms, so the refreshed active-chat list
                // starts from the first page.
                ChatRoomViewModel viewModel2 = activeChatFragment.getViewModel();
                viewModel2.pageNumber = 1;
                ChatRoomViewModel.loadRooms(viewModel2, true, true, false, 4);
                return;
            default:
                // Every kind besides 5, 11, 12 and 24 treats target as a ClosedChatFragment and
                // resets its list the same way case 24 resets the active list.
                ClosedChatFragment closedChatFragment = (ClosedChatFragment) this.target;
                KProperty[] kPropertyArr4 = ClosedChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(closedChatFragment, "this$0");
                ChatListViewModel viewModel3 = closedChatFragment.getViewModel();
                viewModel3.pageNumber = 1;
                ChatListViewModel.loadRooms(viewModel3, true, true, false, 4);
                return;
        }
    }
}
