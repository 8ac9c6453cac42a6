/*
 * Packs many small callbacks into one class: each instance holds a selector and two captured
 * objects, and whichever interface method is invoked casts those objects and runs the branch its
 * selector picks. d and g receive an emitter. d either starts a worker thread or subscribes an API
 * request whose success and error handlers both wrap that emitter. g filters a view model's loaded
 * list by a case-insensitive query, refills the matching filtered list, then calls the emitter.
 * apply turns permission names into one concatenated Observable of per-permission results and
 * launches permissionLauncher only for names with no pending subject; e passes a completer on and
 * returns a label naming the operation. The dispatcher keeps no state beyond its three final
 * fields.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import app.util.aa_2;
import app.util.f8_2;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.melvotra.AlertConsumer;
import app.melvotra.CompletionAction;
import app.melvotra.HistoryResponseHandler;
import app.melvotra.PatientStatusViewModel;
import app.alerts.AlertsViewModel;
import app.alerts.AssignedPatientsViewModel;
import app.api.NetworkModule;
import api.SupportApi;
import app.ui.appointments.FunctionConsumer;
import app.auth.AuthConsumer;
import app.changepassword.DisposingViewModel;
import chattemplate.RecordsViewModel;
import app.chattemplate.TemplateConsumer;
import app.common.AppFlags;
import app.encounter4.EncounterViewModel;
import app.login.LambdaConsumer;
import app.forgot.ForgotPasswordViewModel;
import app.health.DateRangeViewModel;
import app.logging.Logger2;
import app.login.LoginViewModel;
import app.loginotp.LoginOtpViewModel;
import network.api.ServiceApi;
import app.ui.callbacks.MonitoringViewModel;
import app.notes.NoteConsumer;
import app.ui.callbacks.ResponseHandler;
import app.patients.PatientListViewModel;
import app.permissions.PermissionFragmentHolder;
import app.home.callbacks.PermissionHelper;
import app.home.callbacks.PermissionResult;
import app.provider.CallbackWrapper;
import app.provider.SettingsViewModel;
import app.providers.ProviderListViewModel;
import api2.AlertApi;
import api2.NoteApi;
import app.support.ResponseCallback;
import app.support.SupportViewModel;
import app.encounter.ApiResultHandler;
import app.encounter.EncounterTemplateViewModel;
import app.common.AppUtils;

import app.dispatch.g_2;
import app.dispatch.l_2;
import app.dispatch.m0_2;
import app.dispatch.m_2;
import b0.r1_2;


import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.d2d.mobile.model.ChangePasswordRequest;
import com.d2d.mobile.model.Patient;
import com.d2d.mobile.model.alert.CommonResponse;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;
import com.d2d.mobile.model.encounter.SuggestionsResponse;
import com.d2d.mobile.model.getBloodSugarData.InputData;
import com.d2d.mobile.model.note.AddNoteRequest;
import com.d2d.mobile.model.note.DeleteNoteRequest;
import com.d2d.mobile.model.note.NoteTemplateResponse;
import com.d2d.mobile.model.support.SendSupportEmailRequest;
import com.d2d.mobile.model.template.ChatTemplateResponse;
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone.TimezoneFragment;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Shared callback whose behaviour is picked by {@link #selector}.
 */
public final class CallbackDispatcher implements u3.k_2, io.reactivex.rxjava3.functions.Function, ga.ResultListener, qq.ObservableCreateCallback, uq.NoArgAction, qq.CompletableCreateCallback, com.google.android.gms.tasks.OnCompleteListener
{
    /**
     * Chooses the branch inside whichever interface method is called, and the numbers mean
     * different things per method: 0 is the submitStillCapture branch in e but the Intent branch
     * in onComplete. Any value a method's switch does not list falls to its default, so 3 in e
     * runs the surface branch.
     */
    public final int selector;
    /**
     * Its type depends on the branch and is checked only by the cast at call time. A mismatched
     * pairing therefore fails with ClassCastException when the callback runs, not when the
     * dispatcher is built.
     */
    public final Object primary;
    /**
     * Cast per branch like primary. In d's cases 13, 14, 16, 25 and 28 it is the view model whose
     * disposable container receives the subscription.
     */
    public final Object secondary;

    /**
     * Arguments come in the order primary, selector, secondary, which differs from the field
     * order. Swapping the two objects still compiles but breaks the casts later.
     */
    public CallbackDispatcher(Object primary, int selector, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Copies install-referrer details from the bundle in details.a into the state object in
     * handler.f and passes the referrer string to handler.a. Bundle.getLong yields 0 for an absent
     * key, so a missing timestamp is stored as 0 rather than failing.
     */
    @Override
    public void a(Object o) {
        // a never consults selector, so every instance used through it must carry these two types.
        g9.c_2 cleverTap = (g9.c_2) this.primary;
        ui.i_2 referrerClient = (ui.i_2) this.secondary;
        w7.c_2 details = (w7.c_2) o;
        kb.i0_2 handler = cleverTap.b;
        try {
            // Read before any state is written, so a NullPointerException here, for example from a
            // null bundle, goes straight to the catch without this call having changed
            // deviceState.
            String referrer = details.a.getString("install_referrer");
            BaseBundle bundle = details.a;
            Object deviceState = handler.f;
            Object config = handler.d;
            ((g9.w_2) deviceState).p = bundle.getLong("referrer_click_timestamp_seconds");
            ((g9.w_2) deviceState).a = bundle.getLong("install_begin_timestamp_seconds");
            ((g9.i_2) handler.a).p(referrer);
            ((g9.w_2) deviceState).i = true;
            g9.i0_2 logger = ((CleverTapInstanceConfig) config).b();
            String accountId = ((CleverTapInstanceConfig) config).a_4;
            // Reached only after the flag i was set true, so this message appears only when every
            // field above was written.
            g9.i0_2.f("Install Referrer data set [Referrer URL-" + referrer + "]");
        }
        catch (NullPointerException ex) {
            // Only NullPointerException is caught; any other exception from the bundle or the
            // calls above propagates to the caller.
            CleverTapInstanceConfig config = (CleverTapInstanceConfig) handler.d;
            g9.i0_2 logger = config.b();
            String accountId = config.a_4;
            g9.i0_2.f("Install referrer client null pointer exception caused by Google Play Install Referrer library - " + ex.getMessage());
            // referrerClient.a() runs before the flag is cleared. The flag i ends false even if
            // some timestamps above were already written before the exception.
            referrerClient.a();
            ((g9.w_2) handler.f).i = false;
        }
    }

    /**
     * Builds one Observable per requested permission and concatenates them. Example: for [CAMERA,
     * RECORD_AUDIO], with CAMERA already granted and no subject yet for RECORD_AUDIO, the list
     * holds a just(result) for CAMERA and a fresh PublishSubject for RECORD_AUDIO, and
     * permissionLauncher is launched once with [RECORD_AUDIO]. An empty array launches nothing and
     * yields an Observable that completes without items.
     */
    @Override
    public Object apply(Object o) {
        PermissionHelper permissionHelper = (PermissionHelper) this.primary;
        String[] permissions = (String[]) this.secondary;
        // selector is ignored here too. These checks throw NullPointerException for a null helper,
        // array or upstream item before any permission is examined.
        Intrinsics.checkNotNullParameter(permissionHelper, "this$0");
        Intrinsics.checkNotNullParameter(permissions, "$permissions");
        Intrinsics.checkNotNullParameter(o, "it");
        // Works on a copy, so later changes to the captured array do not affect this pass.
        String[] requested = Arrays.copyOf(permissions, permissions.length);
        // Each loop pass adds exactly one Observable, whether the permission is granted, revoked
        // or pending. The result therefore has one entry per input name, in input order.
        ArrayList list = new ArrayList<>(requested.length);
        // Holds only names that received a new subject in this call. Names whose subject already
        // exists are waiting on an earlier launch and are not asked for again.
        ArrayList unrequested = new ArrayList<>();
        int length = requested.length;
        int index = 0;
        PermissionFragmentHolder holder;
        while (true) {
            // lazyFragment is re-read on every pass and once more when the loop exits; that final
            // read is the holder used for the launch below.
            holder = permissionHelper.lazyFragment;
            if (index >= length) {
                break;
            }
            String permission = requested[index];
            Logger2.log("Requesting permission: " + permission, false);
            // A null holder throws here, but only when the array is non-empty. With an empty
            // array, unrequested stays empty and the launch is skipped as well.
            Intrinsics.checkNotNull(holder);
            Context activity = holder.get().getActivity();
            if (activity == null) {
                // getActivity() is null when the fragment is not attached to an activity. The
                // whole call then fails instead of reporting any result.
                throw new IllegalStateException("This fragment must be attached to an activity.");
            }
            Intrinsics.checkNotNull(permission);
            // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission is answered at once
            // without touching the subject map.
            if (activity.checkSelfPermission(permission) == 0) {
                list.add(io.reactivex.rxjava3.core.Observable.just(new PermissionResult(permission, true, false)));
            } else {
                Fragment fragment = holder.get();
                Context fragmentActivity = fragment.getActivity();
                if (fragmentActivity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                // A permission revoked by policy also gets an immediate answer and never reaches
                // the subject map or the launcher.
                if (fragmentActivity.getPackageManager()
                        .isPermissionRevokedByPolicy(permission, fragment.requireActivity().getPackageName())) {
                    list.add(io.reactivex.rxjava3.core.Observable.just(new PermissionResult(permission, false, false)));
                } else {
                    // Subjects live in the fragment's subjects map keyed by permission name, so
                    // they outlive this call and are found again by later calls for the same name.
                    // Reusing one joins the request already pending.
                    io.reactivex.rxjava3.subjects.PublishSubject subject = (io.reactivex.rxjava3.subjects.PublishSubject) holder.get().subjects.get(permission);
                    // A duplicate name in one array, e.g. [CAMERA, CAMERA], creates the subject
                    // once, lists it twice and adds CAMERA to unrequested only once.
                    if (subject == null) {
                        unrequested.add(permission);
                        subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
                        holder.get().subjects.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
            index++;
        }
        // The launcher runs at most once per call, and only with the names that needed a new
        // subject.
        if (!unrequested.isEmpty()) {
            // toArray with a sized String[] returns a String[], so the cast below holds.
            Object[] array = unrequested.toArray(new String[unrequested.size()]);
            Intrinsics.checkNotNullExpressionValue(array, "unrequestedPermissions.t\u2026questedPermissions.size))");
            String[] toRequest = (String[]) array;
            Logger2.log("requestPermissionsFromFragment: " + TextUtils.join(", ", toRequest), false);
            Intrinsics.checkNotNull(holder);
            // Launched after the loop, so every new subject is already in the map when the
            // launcher is called.
            holder.get().permissionLauncher.launch(toRequest);
        }
        // The per-permission answers, one after another in the order asked.
        return io.reactivex.rxjava3.core.Observable.concat(io.reactivex.rxjava3.core.Observable.fromIterable(list));
    }

    /**
     * Ends the captured animator without consulting selector. A null operation throws
     * NullPointerException before end() is called.
     */
    @Override
    public void b() {
        Animator animator = (Animator) this.primary;
        androidx.fragment.app.z1_2 operation = (androidx.fragment.app.z1_2) this.secondary;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString();
        }
    }

    /**
     * Runs the emitter-creating work chosen by selector. Cases 8, 9, 26, 27 and the default start
     * a new Thread running a DispatchTask that receives the emitter. The network cases build a
     * request and subscribe it with success and error handlers that both hold the emitter, then
     * return at once, so anything done with the emitter happens later in those handlers.
     */
    @Override
    public void d(zq.CreateEmitter emitter) {
        switch (this.selector) {
            // Blood-sugar input goes to DispatchTask 12, while case 9's weight input goes to 11.
            // Both pass the input, the emitter and the view model in that order.
            case 8: {
                InputData inputData = (InputData) this.primary;
                DateRangeViewModel dateRangeViewModel = (DateRangeViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(inputData, "$inputData");
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                // The thread is started and d returns immediately without waiting for it.
                new Thread(new DispatchTask(12, inputData, emitter, dateRangeViewModel)).start();
                return;
            }
            case 9: {
                com.d2d.mobile.model.getWeightData.InputData inputData = (com.d2d.mobile.model.getWeightData.InputData) this.primary;
                DateRangeViewModel dateRangeViewModel = (DateRangeViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(inputData, "$inputData");
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                new Thread(new DispatchTask(11, inputData, emitter, dateRangeViewModel)).start();
                return;
            }
            case 13: {
                SendSupportEmailRequest sendSupportEmailRequest = (SendSupportEmailRequest) this.primary;
                SupportViewModel supportViewModel = (SupportViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(sendSupportEmailRequest, "$req");
                Intrinsics.checkNotNullParameter(supportViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                // Retrofit's create builds a SupportApi proxy on each emission from
                // getRetrofit(false). subscribeOn and observeOn separate the thread the request
                // runs on from the thread the consumers run on.
                io.reactivex.rxjava3.core.Observable request = network.ApiClient.getRetrofit(false).create(SupportApi.class)
                        .sendSupportEmail(sendSupportEmailRequest).subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                // The success and error handlers both wrap this same emitter, so whichever of them
                // fires decides what the emitter receives.
                ResponseCallback onSuccess = new ResponseCallback(0, emitter);
                FunctionConsumer successConsumer = new FunctionConsumer(onSuccess, 14);
                ResponseCallback onError = new ResponseCallback(1, emitter);
                io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(successConsumer, new FunctionConsumer(onError, 15));
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = supportViewModel.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                // Adding the disposable to the view model's CompositeDisposable means clearing or
                // disposing that composite also cancels the in-flight request.
                compositeDisposable.add(disposable);
                return;
            }
            case 14: {
                String password = (String) this.primary;
                DisposingViewModel disposingViewModel = (DisposingViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(password, "$password");
                Intrinsics.checkNotNullParameter(disposingViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                // The user id is read from AppFlags when this emitter branch runs, not when the
                // dispatcher was built, so the value current at subscription time is sent.
                io.reactivex.rxjava3.core.Observable request = network.ApiClient.getRetrofit(false).create(ServiceApi.class)
                        .changePassword(new ChangePasswordRequest(password, AppFlags.userId)).subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                // Handler variants 2 and 3 wrap the emitter for success and error as in case 13.
                // The disposable joins the view model's composite the same way.
                ResponseCallback onSuccess = new ResponseCallback(2, emitter);
                FunctionConsumer successConsumer = new FunctionConsumer(onSuccess, 21);
                ResponseCallback onError = new ResponseCallback(3, emitter);
                io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(successConsumer, new FunctionConsumer(onError, 22));
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = disposingViewModel.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            case 16: {
                String emailId = (String) this.primary;
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(emailId, "$emailID");
                Intrinsics.checkNotNullParameter(forgotPasswordViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                // The language comes from the pref_language_updated preference and defaults to
                // "en" when unset; the role argument is fixed to "provider".
                io.reactivex.rxjava3.core.Observable request = network.ApiClient.getRetrofit(false).create(ServiceApi.class)
                        .forgotPassword(Logger2.getPreference("pref_language_updated", "en"), "provider", emailId)
                        .subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                // These ResponseCallback variants 12 and 13 belong to a different class from the
                // ApiResultHandler 12 and 13 in case 28, so the shared numbers are unrelated.
                ResponseCallback onSuccess = new ResponseCallback(12, emitter);
                LambdaConsumer successConsumer = new LambdaConsumer(onSuccess, 13);
                ResponseCallback onError = new ResponseCallback(13, emitter);
                io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(successConsumer, new LambdaConsumer(onError, 14));
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = forgotPasswordViewModel.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            case 17: {
                ArrayList list = (ArrayList) this.primary;
                PatientStatusViewModel patientStatusViewModel = (PatientStatusViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(list, "$array");
                Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                // Both the API object and the returned Observable are checked for null, and the
                // request is subscribed only when both exist.
                AlertApi alertApi = network.ApiClient.getRetrofit(false).create(AlertApi.class);
                if (alertApi != null) {
                    io.reactivex.rxjava3.core.Observable<CommonResponse> request = alertApi.rejectAlerts(list);
                    if (request != null) {
                        io.reactivex.rxjava3.core.Observable scheduled = request.subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                        // The success handler receives the view model as well as the emitter; the
                        // error handler, as in the cases above, receives only the emitter.
                        HistoryResponseHandler onSuccess = new HistoryResponseHandler(patientStatusViewModel, emitter, 0);
                        AlertConsumer successConsumer = new AlertConsumer(onSuccess, 3);
                        ResponseCallback onError = new ResponseCallback(24, emitter);
                        scheduled.subscribe(successConsumer, new AlertConsumer(onError, 4), new CompletionAction(1));
                    }
                }
                return;
            }
            case 21: {
                DeleteNoteRequest deleteNoteRequest = (DeleteNoteRequest) this.primary;
                MonitoringViewModel monitoringViewModel = (MonitoringViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(deleteNoteRequest, "$request");
                Intrinsics.checkNotNullParameter(monitoringViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                // Same null-guarded shape as case 17, calling deleteMedRecord. Its success handler
                // is ResponseHandler variant 1, while case 22 below uses variant 0 for
                // storeMedRecord.
                NoteApi noteApi = network.ApiClient.getRetrofit(false).create(NoteApi.class);
                if (noteApi != null) {
                    io.reactivex.rxjava3.core.Observable<CommonResponse> request = noteApi.deleteMedRecord(deleteNoteRequest);
                    if (request != null) {
                        io.reactivex.rxjava3.core.Observable scheduled = request.subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                        ResponseHandler onSuccess = new ResponseHandler(monitoringViewModel, emitter, 1);
                        TemplateConsumer successConsumer = new TemplateConsumer(onSuccess, 29);
                        ApiResultHandler onError = new ApiResultHandler(7, emitter);
                        scheduled.subscribe(successConsumer, new NoteConsumer(onError, 0), new CompletionAction(14));
                    }
                }
                return;
            }
            case 22: {
                AddNoteRequest addNoteRequest = (AddNoteRequest) this.primary;
                MonitoringViewModel monitoringViewModel = (MonitoringViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(addNoteRequest, "$request");
                Intrinsics.checkNotNullParameter(monitoringViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                NoteApi noteApi = network.ApiClient.getRetrofit(false).create(NoteApi.class);
                if (noteApi != null) {
                    // Sends the AddNoteRequest captured at construction; nothing is sent if create
                    // or this call returns null.
                    io.reactivex.rxjava3.core.Observable<CommonResponse> request = noteApi.storeMedRecord(addNoteRequest);
                    if (request != null) {
                        io.reactivex.rxjava3.core.Observable scheduled = request.subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                        ResponseHandler onSuccess = new ResponseHandler(monitoringViewModel, emitter, 0);
                        NoteConsumer successConsumer = new NoteConsumer(onSuccess, 6);
                        ApiResultHandler onError = new ApiResultHandler(6, emitter);
                        scheduled.subscribe(successConsumer, new NoteConsumer(onError, 7), new CompletionAction(16));
                    }
                }
                return;
            }
            case 25: {
                // The Observable arrives ready-made in primary, so this branch only schedules and
                // subscribes it. The disposable goes into settingsViewModel.disposables.
                io.reactivex.rxjava3.core.Observable getAppLabels = (io.reactivex.rxjava3.core.Observable) this.primary;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(getAppLabels, "$getAppLabels");
                Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
                io.reactivex.rxjava3.core.Observable scheduled = getAppLabels.subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                ApiResultHandler onSuccess = new ApiResultHandler(9, emitter);
                CallbackWrapper successConsumer = new CallbackWrapper(onSuccess, 8);
                ApiResultHandler onError = new ApiResultHandler(10, emitter);
                io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(successConsumer, new CallbackWrapper(onError, 9));
                settingsViewModel.disposables.add(disposable);
                return;
            }
            case 26: {
                AlertsViewModel alertsViewModel = (AlertsViewModel) this.primary;
                List list = (List) this.secondary;
                Intrinsics.checkNotNullParameter(alertsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                // These thread tasks take the view model, the list and the emitter in that order,
                // unlike cases 8, 9 and the default, where the emitter comes second.
                new Thread(new DispatchTask(24, alertsViewModel, list, emitter)).start();
                return;
            }
            case 27: {
                AssignedPatientsViewModel assignedPatientsViewModel = (AssignedPatientsViewModel) this.primary;
                List list = (List) this.secondary;
                Intrinsics.checkNotNullParameter(assignedPatientsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                new Thread(new DispatchTask(25, assignedPatientsViewModel, list, emitter)).start();
                return;
            }
            case 28: {
                String emailPhone = (String) this.primary;
                LoginOtpViewModel loginOtpViewModel = (LoginOtpViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(emailPhone, "$emailPhone");
                Intrinsics.checkNotNullParameter(loginOtpViewModel, "this$0");
                kotlinx.coroutines.CoroutineDispatcher client = NetworkModule.client;
                // sendLoginOtp is called with false as its second argument, and the subscription
                // is tied to loginOtpViewModel's composite like the other password and email
                // flows.
                io.reactivex.rxjava3.core.Observable request = network.ApiClient.getRetrofit(false).create(ServiceApi.class)
                        .sendLoginOtp(emailPhone, false).subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
                ApiResultHandler onSuccess = new ApiResultHandler(12, emitter);
                AuthConsumer successConsumer = new AuthConsumer(onSuccess, 27);
                ApiResultHandler onError = new ApiResultHandler(13, emitter);
                io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(successConsumer, new AuthConsumer(onError, 28));
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = loginOtpViewModel.compositeDisposable;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            // Every selector not listed above lands here and casts primary to LoginResponse,
            // including values meant for g, e or onComplete. A wrong selector therefore fails with
            // ClassCastException.
            default: {
                LoginResponse loginResponse = (LoginResponse) this.primary;
                LoginViewModel loginViewModel = (LoginViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(loginResponse, "$userLoginResponse");
                Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                new Thread(new DispatchTask(27, loginResponse, emitter, loginViewModel)).start();
                return;
            }
        }
    }

    /**
     * Starts an operation with the completer and returns a label naming it. No branch completes
     * the completer itself; it is only passed into the started work, so the result arrives later.
     * Selector 3 and every other unlisted value reach the default surface branch.
     */
    @Override
    public String e(u3.j_2 completer) {
        switch (this.selector) {
            case 0: {
                m0_2 control = (m0_2) this.primary;
                androidx.camera.core.impl.y_2 captureConfig = (androidx.camera.core.impl.y_2) this.secondary;
                // The completer travels inside the m_2 built with control, so what captureConfig.b
                // does with that object decides when the result is set.
                captureConfig.b(new m_2(control, completer));
                return "submitStillCapture";
            }
            case 1: {
                r1_2 focusControl = (r1_2) this.primary;
                h0.c0_2 action = (h0.c0_2) this.secondary;
                DispatchTask task = new DispatchTask(1, focusControl, completer, action);
                // The task runs on the executor held in focusControl.b rather than directly in
                // this call, so when it runs depends on that executor.
                focusControl.b.execute(task);
                return "startFocusAndMetering";
            }
            case 2: {
                b7.d_2 zoomControl = (b7.d_2) this.primary;
                h0.g2_2 zoomState = (h0.g2_2) this.secondary;
                ((Executor) zoomControl.c).execute(new DispatchTask(2, zoomControl, completer, zoomState));
                return "setZoomRatio";
            }
            case 4: {
                androidx.camera.lifecycle.d_2 provider = (androidx.camera.lifecycle.d_2) this.primary;
                h0.x_2 cameraX = (h0.x_2) this.secondary;
                // Reading provider.c and registering the callback chain both happen while holding
                // the lock on provider.a; the label is returned from inside the lock.
                synchronized (provider.a) {
                    k0.e_2 future = k0.e_2.a(provider.c);
                    g_2 function = new g_2(1, cameraX);
                    j0.a_2 executor = et.d0_2.w();
                    aa_2.a(aa_2.h(future, function, executor), new w6.u_2(provider, completer, cameraX), et.d0_2.w());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            default: {
                p0.v_2 textureView = (p0.v_2) this.primary;
                Surface surface = (Surface) this.secondary;
                f8_2.b("TextureViewImpl");
                textureView.h.f(surface, et.d0_2.w(), new p0.r_2(1, completer));
                // The label embeds the toString of textureView.h and of the surface, so each
                // call's label identifies the request and surface involved.
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            }
        }
    }

    /**
     * Filters an in-memory list by the query and writes the matches into the corresponding
     * filtered list, then calls b() on the emitter. Matching uses StringsKt.contains with
     * ignoreCase true, so the query "ann" matches "Joanne" and an empty query copies every item.
     * Each branch replaces the filtered list's contents rather than appending, and the source list
     * is only read.
     */
    @Override
    public void g(zq.CreateEmitter emitter) {
        switch (this.selector) {
            case 11: {
                ProviderListViewModel providerListViewModel = (ProviderListViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(providerListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                ArrayList providersList = providerListViewModel.providersList;
                ArrayList matches = new ArrayList<>();
                for (Object item : providersList) {
                    String fullName = ((ProvidersItem) item).getFullName();
                    // A provider with a null full name throws NullPointerException here, before
                    // filteredProvidersList is cleared, so the previous filtered contents survive.
                    Intrinsics.checkNotNull(fullName);
                    if (StringsKt.contains(fullName, query, true)) {
                        matches.add(item);
                    }
                }
                List result = CollectionsKt.toList(matches);
                ArrayList filteredProvidersList = providerListViewModel.filteredProvidersList;
                // Clearing and refilling the same list object keeps every holder of that reference
                // in step with the new results. The emitter is reached only after both steps.
                filteredProvidersList.clear();
                filteredProvidersList.addAll((Collection) result);
                emitter.b();
                return;
            }
            case 12: {
                TimezoneFragment timezoneFragment = (TimezoneFragment) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(timezoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                List timezones = timezoneFragment.timezones;
                List result;
                // A null timezones list yields a null result rather than an empty one.
                if (timezones != null) {
                    Iterable iterable = (Iterable) timezones;
                    ArrayList matches = new ArrayList<>();
                    for (Object item : iterable) {
                        if (StringsKt.contains((String) item, query, true)) {
                            matches.add(item);
                        }
                    }
                    result = CollectionsKt.toList(matches);
                } else {
                    result = null;
                }
                ArrayList filteredList = timezoneFragment.filteredList;
                // timezones must be non-null whenever filteredList is non-null; otherwise
                // checkNotNull below throws after the list has already been cleared. If both are
                // null, nothing changes and the emitter is still called.
                if (filteredList != null) {
                    filteredList.clear();
                }
                ArrayList filteredList2 = timezoneFragment.filteredList;
                if (filteredList2 != null) {
                    Intrinsics.checkNotNull(result);
                    filteredList2.addAll((Collection) result);
                }
                emitter.b();
                return;
            }
            case 15: {
                EncounterViewModel encounterViewModel = (EncounterViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(encounterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                List result;
                // Filtering errors are ignored.
                try {
                    ArrayList suggestions = encounterViewModel.allReasons;
                    ArrayList matches = new ArrayList<>();
                    for (Object item : suggestions) {
                        String reasonForVisit = ((SuggestionsResponse.InputData) item).getReason_for_visit();
                        // A null reason throws inside the try and returns from g at once, leaving
                        // noteList and the emitter untouched.
                        Intrinsics.checkNotNull(reasonForVisit);
                        if (StringsKt.contains(reasonForVisit, query, true)) {
                            matches.add(item);
                        }
                    }
                    result = CollectionsKt.toList(matches);
                }
                catch (Exception ex) {
                    return;
                }
                ArrayList filteredSuggestions = encounterViewModel.noteList;
                // Exceptions from refilling noteList or calling the emitter are also swallowed, so
                // a failure partway can leave noteList cleared but not refilled.
                try {
                    filteredSuggestions.clear();
                    filteredSuggestions.addAll((Collection) result);
                    emitter.b();
                }
                catch (Exception ex) {
                }
                return;
            }
            case 18: {
                PatientStatusViewModel patientStatusViewModel = (PatientStatusViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(patientStatusViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // Same pattern as the provider search, over noteTemplates by title. A template
                // without a title throws before filteredNoteTemplates changes.
                ArrayList noteTemplates = patientStatusViewModel.noteTemplates;
                ArrayList matches = new ArrayList<>();
                for (Object item : noteTemplates) {
                    String title = ((NoteTemplateResponse.InputData) item).getTitle();
                    Intrinsics.checkNotNull(title);
                    if (StringsKt.contains(title, query, true)) {
                        matches.add(item);
                    }
                }
                List result = CollectionsKt.toList(matches);
                ArrayList filteredNoteTemplates = patientStatusViewModel.filteredNoteTemplates;
                filteredNoteTemplates.clear();
                filteredNoteTemplates.addAll((Collection) result);
                emitter.b();
                return;
            }
            case 19: {
                EncounterTemplateViewModel encounterTemplateViewModel = (EncounterTemplateViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(encounterTemplateViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // Encounter templates are matched by title, and filteredTemplates is replaced
                // wholesale.
                ArrayList templates = encounterTemplateViewModel.templates;
                ArrayList matches = new ArrayList<>();
                for (Object item : templates) {
                    String title = ((EncounterTemplateResponse.InputData) item).getTitle();
                    Intrinsics.checkNotNull(title);
                    if (StringsKt.contains(title, query, true)) {
                        matches.add(item);
                    }
                }
                List result = CollectionsKt.toList(matches);
                ArrayList filteredTemplates = encounterTemplateViewModel.filteredTemplates;
                filteredTemplates.clear();
                filteredTemplates.addAll((Collection) result);
                emitter.b();
                return;
            }
            case 20: {
                RecordsViewModel chatTemplateViewModel = (RecordsViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(chatTemplateViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // templates must hold ChatTemplateResponse.InputData items, or the cast in the
                // loop throws ClassCastException before filteredTemplates changes.
                ArrayList templates = chatTemplateViewModel.templates;
                ArrayList matches = new ArrayList<>();
                for (Object item : templates) {
                    String title = ((ChatTemplateResponse.InputData) item).getTitle();
                    Intrinsics.checkNotNull(title);
                    if (StringsKt.contains(title, query, true)) {
                        matches.add(item);
                    }
                }
                List result = CollectionsKt.toList(matches);
                ArrayList filteredTemplates = chatTemplateViewModel.filteredTemplates;
                filteredTemplates.clear();
                filteredTemplates.addAll((Collection) result);
                emitter.b();
                return;
            }
            case 23: {
                MonitoringViewModel monitoringViewModel = (MonitoringViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(monitoringViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // Same title search as case 18, but over MonitoringViewModel's own noteTemplates
                // and filteredNoteTemplates.
                ArrayList noteTemplates = monitoringViewModel.noteTemplates;
                ArrayList matches = new ArrayList<>();
                for (Object item : noteTemplates) {
                    String title = ((NoteTemplateResponse.InputData) item).getTitle();
                    Intrinsics.checkNotNull(title);
                    if (StringsKt.contains(title, query, true)) {
                        matches.add(item);
                    }
                }
                List result = CollectionsKt.toList(matches);
                ArrayList filteredNoteTemplates = monitoringViewModel.filteredNoteTemplates;
                filteredNoteTemplates.clear();
                filteredNoteTemplates.addAll((Collection) result);
                emitter.b();
                return;
            }
            case 24: {
                // The contact-provider screen's search (PatientsProviderListFunction): the loaded
                // patients whose "first last" name holds the query, into providerList; the
                // completion step (LocationErrorHandler 19) shows them.
                patients.ProviderListViewModel providerListViewModel = (patients.ProviderListViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(providerListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                ArrayList matches = new ArrayList<>();
                for (Object item : providerListViewModel.primaryProviders) {
                    Patient patient = (Patient) item;
                    // A null part contributes "", and a non-null first name is followed by a
                    // space. First "Ann" and last "Lee" give "Ann Lee", which the query "n l"
                    // matches; first null and last "Lee" give "Lee"; a first name of "" still adds
                    // a leading space.
                    String fullName = (patient.getFirstName() == null ? "" : patient.getFirstName() + " ")
                            + (patient.getLastName() == null ? "" : patient.getLastName());
                    if (StringsKt.contains(fullName, query, true)) {
                        matches.add(item);
                    }
                }
                // Unlike the other branches there is no toList snapshot; the matches list itself
                // is copied in by addAll.
                providerListViewModel.providerList.clear();
                providerListViewModel.providerList.addAll(matches);
                emitter.b();
                return;
            }
            default: {
                PatientListViewModel patientListViewModel = (PatientListViewModel) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(patientListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                ArrayList patients = patientListViewModel.patients;
                ArrayList matches = new ArrayList<>();
                for (Object item : patients) {
                    Patient patient = (Patient) item;
                    String firstName = patient.getFirstName();
                    String fullName;
                    // Empty names are treated like null here, unlike the contact-provider branch.
                    // A first name of "" adds nothing and a last name of "" is skipped, so a
                    // patient with both names empty gets "", which only the empty query matches.
                    if (firstName != null && firstName.length() != 0) {
                        fullName = l_2.C(patient.getFirstName(), " ");
                    } else {
                        fullName = "";
                    }
                    String lastName = patient.getLastName();
                    boolean lastNameEmpty = lastName == null || lastName.length() == 0;
                    if (!lastNameEmpty) {
                        fullName = l_2.C(fullName, patient.getLastName());
                    }
                    if (StringsKt.contains(fullName, query, true)) {
                        matches.add(item);
                    }
                }
                List result = CollectionsKt.toList(matches);
                ArrayList filteredPatients = patientListViewModel.filteredPatients;
                filteredPatients.clear();
                filteredPatients.addAll((Collection) result);
                emitter.b();
                return;
            }
        }
    }

    /**
     * Forwards a finished Task. Selector 0 hands the Intent in secondary to primary's a and does
     * not look at the task; every other selector passes primary, secondary and the task to
     * DefaultGooglePayRepository.a.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.selector) {
            case 0:
                ((com.google.firebase.messaging.g_2) this.primary).a((Intent) this.secondary);
                return;
            default:
                DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.primary, (ht.t0_2) this.secondary, task);
                return;
        }
    }
}
