package app.ui.appointments;

import app.analytics.CompletionLogger;
import app.appointment.FunctionConsumer;
import app.appointment.ResponseHandler;
import app.emitter.Emitter;
import app.health.ResponseErrorHandler;
import app.rx.ObservableOnSubscribe;
import app.rxandroid.AndroidSchedulers;
import app.schedulers.Schedulers;
import com.d2d.mobile.model.appointments.AppointmentService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import network.ApiClient;
import network.api.ServiceApi;

/**
 * The services of an appointment type, as the appointments sheet loads them (an Observable.create
 * source): with no provider id the patient's call, otherwise the provider's. The request runs on
 * the io scheduler and its result is handled on the main thread; the subscription is kept in the
 * view model's disposables.
 */
public final class AppointmentServicesSource implements ObservableOnSubscribe {
    private final String providerId;
    private final String patientId;
    private final String serviceId;
    private final AppointmentsViewModel viewModel;

    public AppointmentServicesSource(String providerId, String patientId, String serviceId, AppointmentsViewModel viewModel) {
        this.providerId = providerId;
        this.patientId = patientId;
        this.serviceId = serviceId;
        this.viewModel = viewModel;
    }

    @Override
    public void fetchAppointment(Emitter emitter) {
        try {
            ServiceApi api = ApiClient.getRetrofit(false).create(ServiceApi.class);
            Observable<AppointmentService> appointments = providerId.length() == 0
                    ? api.getAppointment(serviceId, patientId)
                    : api.getProviderAppointment(serviceId, providerId, patientId);
            Observable scheduled = appointments.subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread());
            FunctionConsumer onNext = new FunctionConsumer(new ResponseHandler(1, viewModel, emitter, serviceId), 24);
            FunctionConsumer onError = new FunctionConsumer(new ResponseErrorHandler(25, emitter), 25);
            Disposable disposable = scheduled.subscribe(onNext, onError, new CompletionLogger(9));
            viewModel.disposables.add(disposable);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
