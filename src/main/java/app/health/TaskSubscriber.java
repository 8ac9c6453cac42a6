/*
 * Collects several small callbacks in one class: an RxJava subscribe callback, a one-argument
 * invoke and a Callable, all reading the two Object slots and option. In subscribe, kind 0 emits
 * one empty list and kind 1 requests an ECG reading whose outcome reaches the emitter through
 * handlers. Every other kind verifies a one-time code by phone, email or the plain endpoint as
 * option is 0, 1 or anything else. invoke prepares a listener and loads two queries, or only
 * touches its argument. call reads a record through a Loader's reader. The constructor used fixes
 * kind and so which branch runs later.
 */
package app.health;
import network.ApiClient;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.d2d.mobile.model.otp.VerifyOtpResponse;

import actions.Action1;

import kotlinx.coroutines.Dispatchers;
import api.PatientDataApi;

import app.melvotra.Action;
import app.callbacks2.SwitchCallback;
import app.common.AppFlags;
import app.health.rx.EventConsumer;
import app.nutrition.ocr.PageRequest;
import app.nutrition.ocr.ResultHolder;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.screen.SharedHelpers;
import app.vitals.EcgViewModel;

import auth.AuthApi;

import kotlinx.coroutines.CoroutineDispatcher;


import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import loading.Loader;
import loading.Reader;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import com.d2d.mobile.model.ecg.Record;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import twofa.ui.ApiResultHandler;
import twofa.ui.TwoFaViewModel;

import ui.unitmeasurement.ApiResponseHandler;

import widgets.Listener;
import widgets.Query;
import widgets.WidgetConstants;

/**
 * first and second are cast to whatever the running branch expects, so a pair that does not match
 * kind fails with ClassCastException only when that branch runs.
 */
public final class TaskSubscriber implements ObservableOnSubscribe, Action1, Callable {
    public final Object first;
    public final Object second;
    public final int option;
    public final int kind;

    /**
     * Note that option comes first and kind last, with the two slots in between.
     */
    public TaskSubscriber(int option, Object first, Object second, int kind) {
        this.kind = kind;
        this.option = option;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 0 and 1 have their own branches, and every other kind takes the code-verification
     * branch.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int kind = this.kind;
        int option = this.option;
        Object context = this.second;
        Object method = this.first;
        switch (kind) {
            case 0:
                String str = (String) method;
                DateRangeViewModel dateRangeViewModel = (DateRangeViewModel) context;
                Intrinsics.checkNotNullParameter(str, "$displayTime");
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                SharedHelpers.INSTANCE.getClass();
                emitter.onNext(new ArrayList());
                return;

            case 1:

                Integer num = (Integer) method;
                EcgViewModel ecgViewModel = (EcgViewModel) context;
                Intrinsics.checkNotNullParameter(ecgViewModel, "this$0");
                // A null reading id ends the method without subscribing or emitting, so the outer
                // subscriber receives nothing.
                if (num != null) {

                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                    // option goes first and the reading id second, with the flag last.
                    Observable ecgReading = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getEcgReading(option, num, true);

                    ecgReading = ecgReading.subscribeOn(Schedulers.io());

                    ecgReading = ecgReading.observeOn(AndroidSchedulers.mainThread());

                    // The response goes to SwitchCallback with the view model and emitter, while
                    // failures go to ApiResponseHandler with the emitter only.
                    SwitchCallback switchCallback = new SwitchCallback(ecgViewModel, 26, emitter);

                    EventConsumer filter = new EventConsumer(switchCallback, 21);

                    ApiResponseHandler apiResponseHandler = new ApiResponseHandler(23, emitter);
                    EventConsumer erorAction = new EventConsumer(apiResponseHandler, 22);

                    Action action = new Action(29);
                    // This overload also takes a completion action, run once the request finishes
                    // without error.
                    Disposable disposable = ecgReading.subscribe(filter, erorAction, action);

                    // Stored in the view model's resultSubject container, so disposing that
                    // container cancels the request.
                    ecgViewModel.resultSubject.add(disposable);

                    return;
                }
                return;

            default:
                String code = (String) method;
                TwoFaViewModel twoFaViewModel = (TwoFaViewModel) context;
                Intrinsics.checkNotNullParameter(code, "$code");
                Intrinsics.checkNotNullParameter(twoFaViewModel, "this$0");
                Observable<VerifyOtpResponse> verifyOtp;
                // option 0 calls verifyPhoneOtp, 1 calls verifyEmailOtp, and any other value calls
                // verifyOtp. Each sends AppFlags.userCode together with the code.
                if (option != 0) {
                    if (option != 1) {

                        CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getIO();
                        verifyOtp = ((AuthApi) ApiClient.getRetrofit(false).create(AuthApi.class)).verifyOtp(AppFlags.userCode, code);
                    } else {

                        CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getIO();
                        verifyOtp = ((AuthApi) ApiClient.getRetrofit(false).create(AuthApi.class)).verifyEmailOtp(AppFlags.userCode, code);
                    }
                } else {

                    CoroutineDispatcher coroutineDispatcher4 = Dispatchers.getIO();
                    verifyOtp = ((AuthApi) ApiClient.getRetrofit(false).create(AuthApi.class)).verifyPhoneOtp(AppFlags.userCode, code);
                }

                verifyOtp = verifyOtp.subscribeOn(Schedulers.io());

                verifyOtp = verifyOtp.observeOn(AndroidSchedulers.mainThread());

                // Success and error handlers share the emitter and differ by tag, 1 and 2, wrapped
                // in FunctionConsumer tags 10 and 11.
                ApiResultHandler apiResultHandler1 = new ApiResultHandler(1, emitter);
                FunctionConsumer filterFunction = new FunctionConsumer(apiResultHandler1, 10);

                ApiResultHandler apiResultHandler2 = new ApiResultHandler(2, emitter);

                FunctionConsumer errorFunction = new FunctionConsumer(apiResultHandler2, 11);

                Disposable disposable = verifyOtp.subscribe(filterFunction, errorFunction);

                CompositeDisposable compositeDisposable = twoFaViewModel.compositeDisposable;
                Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
        }

    }

    /**
     * Ignores kind and expects first to be a Loader and second a Record. It passes option + 1 to
     * the reader, for example 1 when option is 0, and returns null. An IOException from the reader
     * propagates to the caller.
     */
    @Override
    public final Object call() throws IOException {
        Loader loader = (Loader) this.first;
        Record record = (Record) this.second;
        int i = option + 1;
        Reader reader = (Reader) loader.reader;
        reader.read(record, i, false);
        return null;
    }

    /**
     * Only kind 4 has its own branch: the listener is prepared before load receives both queries
     * and option. Every other kind only calls getClass on the argument, which throws
     * NullPointerException if it is null.
     */
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 4:
                Query query = (Query) first;
                Query otherQuery = (Query) second;
                Listener listener = (Listener) obj;
                int limit = WidgetConstants.limit;

                listener.prepare();
                listener.load(query, otherQuery, option);
                return;

            default:

                ((ResultHolder) obj).getClass();
                return;
        }
    }

    /**
     * Fixes kind to 1, so subscribe takes the ECG branch. A null num is accepted here and handled
     * there.
     */
    public TaskSubscriber(Integer num, int option, EcgViewModel ecgViewModel) {
        kind = 1;

        this.first = num;
        this.option = option;
        this.second = ecgViewModel;

    }

    /**
     * Fixes kind to 5, which invoke handles in its default branch.
     */
    public TaskSubscriber(PageRequest pageRequest, Object obj, int option) {
        kind = 5;

        this.first = pageRequest;
        this.second = obj;
        this.option = option;
    }

}
