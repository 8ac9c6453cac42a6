package app.analytics;

import network.api.ServiceApi;

import network.ApiClient;

import app.ui.interaction.ResponseHandler;

import app.health.ResponseErrorHandler;

import callback.Invoker;

import widget.Listener;
import widget.WidgetConstants;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sentry.hints.Retryable;
import io.sentry.util.HintUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Carries one boolean into several callback shapes; the kind code selects what it is applied to in
 * invoke.
 */
public final class BooleanActionAdapter implements ObservableOnSubscribe, Invoker, HintUtils.SentryConsumer {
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
    public final void invoke(Object obj) {
        // Codes 1 and the default both set enabled; only 2 sets visibility.
        switch (this.kind) {
            case 1:
                Listener listener = (Listener) obj;
                int marker = WidgetConstants.initFlag;
                listener.setEnabled(this.flag);
                return;
            case 2:
                Listener visibilityListener = (Listener) obj;
                int visibilityMarker = WidgetConstants.initFlag;
                visibilityListener.setVisible(this.flag);
                return;
            default:
                ((Listener) obj).setEnabled(this.flag);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        ((Retryable) obj).setRetry(this.flag);
    }
}
