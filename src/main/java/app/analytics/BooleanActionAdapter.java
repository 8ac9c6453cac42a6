package app.analytics;

import network.api.ServiceApi;

import network.ApiClient;

import app.ui.interaction.ResponseHandler;

import app.health.ResponseErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sentry.hints.Retryable;
import io.sentry.util.HintUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Carries one boolean into several callback shapes: kind 0 loads the patient's devices (the flag
 * goes to the response handler), and as a Sentry hint consumer it sets the retry flag. (A widget
 * enable/visibility setter the decompiler merged in, for kinds 1 and 2, which nothing builds, named
 * library types that exist nowhere and was dropped.)
 */
public final class BooleanActionAdapter implements ObservableOnSubscribe, HintUtils.SentryConsumer {
    public final boolean flag;
    public final int kind;

    public BooleanActionAdapter(boolean value, int kind) {
        this.kind = kind;
        this.flag = value;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CoroutineDispatcher dispatcher;
        // This value is read into a local that is never used.
        dispatcher = Dispatchers.getIO();
        ApiClient.getRetrofit(false).create(ServiceApi.class).getPatientDevices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionAdapter(new ResponseHandler(this.flag, 4), 3), new FunctionAdapter(new ResponseErrorHandler(21, emitter), 4), new CompletionLogger(1));
    }

    @Override
    public final void accept(Object obj) {
        ((Retryable) obj).setRetry(this.flag);
    }
}
