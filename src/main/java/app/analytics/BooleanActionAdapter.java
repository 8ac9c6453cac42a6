package app.analytics;

import api.PatientApi;

import network.ApiClient;

import app.ui.interaction.ResponseHandler;

import app.health.ResponseErrorHandler;

import gu.b0_2;

import callback.Invoker;

import widget.Listener;
import widget.WidgetConstants;

import qq.o_2;

/**
 * Carries one boolean into several callback shapes; the kind code selects what it is applied to in
 * invoke.
 */
public final class BooleanActionAdapter implements o_2, Invoker, io.sentry.util.a_2 {
    public final boolean flag;
    public final int kind;

    public BooleanActionAdapter(boolean value, int kind) {
        this.kind = kind;
        this.flag = value;
    }

    @Override
    public final void d(zq.a_2 emitter) {
        b0_2 dispatcher;
        // This value is read into a local that is never used.
        dispatcher = na.c_2.a;
        ((PatientApi) ApiClient.getRetrofit(false, false, 6).l(PatientApi.class)).getPatientDevices().t(lr.e_2.c).n(rq.c_2.a()).q(new FunctionAdapter(new ResponseHandler(this.flag, 4), 3), new FunctionAdapter(new ResponseErrorHandler(21, emitter), 4), new CompletionLogger(1));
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
        ((io.sentry.hints.g_2) obj).c(this.flag);
    }
}
