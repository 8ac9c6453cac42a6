package app.melvotra;

import api.Dispatchers;
import app.home.Function1Handler;
import app.home.ViewModelCallback;
import api2.AlertApi;
import app.support.ResponseCallback;
import app.ui.appointments.VitalDataLoader;
import app.util.AppHelper;

/**
 * Creates an observable source by item id: action 0 loads vital data through VitalDataLoader, and
 * action 1 fetches note history for itemId from AlertApi.
 */
public final class DataEmitter implements qq.o_2 {
    public final int action;
    public final int itemId;
    public final PatientStatusViewModel viewModel;

    /**
     * The (itemId, viewModel) argument order selects the note history action; swapping the
     * arguments selects action 0.
     */
    public DataEmitter(int itemId, PatientStatusViewModel patientStatusViewModel) {
        this.action = 1;
        this.itemId = itemId;
        this.viewModel = patientStatusViewModel;
    }

    @Override
    public final void d(zq.a_2 emitter) {
        int action = this.action;
        int itemId = this.itemId;
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        switch (action) {
            case 0: {
                jr.a_2.n(patientStatusViewModel, "this$0");
                VitalDataLoader vitalDataLoader = new VitalDataLoader(itemId, 1);
                qq.m_2 source = new cr.y_2(vitalDataLoader);
                ViewModelCallback patientNameLoaded = ViewModelCallback.patientNameLoaded;
                cr.d0_2 observed = source.f(new Function1Handler(patientNameLoaded, 29)).t(lr.e_2.c).n(rq.c_2.a());
                ViewModelCallback patientNameFailed = ViewModelCallback.patientNameFailed;
                Function1Adapter onSubscribe = new Function1Adapter(patientNameFailed, 0);
                qq.m_2 withFinally = new cr.t_2(observed, onSubscribe).j(new CompletionAction(0));
                ResponseCallback successCallback = new ResponseCallback(25, emitter);
                Function1Adapter onSuccess = new Function1Adapter(successCallback, 1);
                ResponseCallback errorCallback = new ResponseCallback(26, emitter);
                // Stored as the view model's disposable so onCleared can cancel it.
                patientStatusViewModel.disposable = withFinally.p(onSuccess, new Function1Adapter(errorCallback, 2));
                return;
            }
            default: {
                jr.a_2.n(patientStatusViewModel, "this$0");
                gu.b0_2 client = Dispatchers.instance;
                // The note history call needs no local source; it runs on lr.e_2.c and is
                // delivered on rq.c_2.a().
                qq.m_2 observed = ((AlertApi) AppHelper.createApiService(false, false, 6).l(AlertApi.class)).getNoteHistory(itemId).t(lr.e_2.c).n(rq.c_2.a());
                HistoryResponseHandler successHandler = new HistoryResponseHandler(patientStatusViewModel, emitter, 3);
                Function1Adapter onNext = new Function1Adapter(successHandler, 7);
                HistoryResponseHandler errorHandler = new HistoryResponseHandler(emitter, patientStatusViewModel, 4);
                // This subscription is not stored, so disposing the view model does not cancel a
                // history request in progress.
                observed.q(onNext, new Function1Adapter(errorHandler, 8), new CompletionAction(3));
                return;
            }
        }
    }

    /**
     * The (viewModel, itemId) argument order selects action 0, which loads vital data through
     * VitalDataLoader.
     */
    public DataEmitter(PatientStatusViewModel patientStatusViewModel, int itemId) {
        this.action = 0;
        this.viewModel = patientStatusViewModel;
        this.itemId = itemId;
    }
}
