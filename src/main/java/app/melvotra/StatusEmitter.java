package app.melvotra;

import app.common.CallbackExclude;
import app.home.Function1Handler;
import app.logging.Logger2;

/**
 * Creates an observable source: action 0 loads the alert status list and any other value loads
 * note categories; both report results to the emitter.
 */
public final class StatusEmitter implements qq.o_2 {
    public final int action;
    public final PatientStatusViewModel viewModel;

    public StatusEmitter(PatientStatusViewModel patientStatusViewModel, int action) {
        this.action = action;
        this.viewModel = patientStatusViewModel;
    }

    @Override
    public final void d(zq.a_2 emitter) {
        int action = this.action;
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        // Each branch replaces the view model's single disposable, so the subscription started
        // last is the only one onCleared disposes.
        switch (action) {
            case 0:
                jr.a_2.n(patientStatusViewModel, "this$0");
                try {
                    CallbackExclude callbackExclude = new CallbackExclude(9);
                    qq.m_2 source = new cr.y_2(callbackExclude);
                    AlertListLoader alertListLoader = AlertListLoader.instance;
                    // The work runs on lr.e_2.c and results come back through rq.c_2.a().
                    qq.m_2 observed = source.f(new Function1Handler(alertListLoader, 26)).t(lr.e_2.c).n(rq.c_2.a());
                    AlertListSuccessHandler successHandler = new AlertListSuccessHandler(emitter);
                    Function1Handler onSuccess = new Function1Handler(successHandler, 27);
                    AlertListErrorHandler errorHandler = new AlertListErrorHandler(patientStatusViewModel, emitter);
                    patientStatusViewModel.disposable = observed.p(onSuccess, new Function1Handler(errorHandler, 28));
                } catch (Exception e) {
                    Logger2.logError("getAlertStatus error: " + e, false);
                    emitter.c(e);
                }
                return;
            default:
                jr.a_2.n(patientStatusViewModel, "this$0");
                try {
                    CallbackExclude callbackExclude = new CallbackExclude(10);
                    qq.m_2 source = new cr.y_2(callbackExclude);
                    CategoryListMapper categoryListMapper = CategoryListMapper.INSTANCE;
                    // The category branch uses Function1Adapter with codes 11 to 13, where the
                    // alert branch uses Function1Handler.
                    qq.m_2 observed = source.f(new Function1Adapter(categoryListMapper, 11)).t(lr.e_2.c).n(rq.c_2.a());
                    ListForwarder listForwarder = new ListForwarder(emitter);
                    Function1Adapter onSuccess = new Function1Adapter(listForwarder, 12);
                    ErrorForwarder errorForwarder = new ErrorForwarder(patientStatusViewModel, emitter);
                    patientStatusViewModel.disposable = observed.p(onSuccess, new Function1Adapter(errorForwarder, 13));
                } catch (Exception e) {
                    Logger2.logError("getNoteCategory error: " + e, false);
                    emitter.c(e);
                }
                return;
        }
    }
}
