package app.questionnaire;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;

import java.util.ArrayList;
import java.util.List;

import api2.PatientApi;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import network.ApiClient;

/**
 * Second step of a patient's questionnaire responses load: the stored responses (the first step's
 * result) are shown first, then the patient's responses from the backend replace them.
 */
public final class ResponsesMapper implements Function1<Object, Observable<Object>> {
    public final QuestionResponseViewModel viewModel;

    public ResponsesMapper(QuestionResponseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<Object> invoke(Object cached) {
        Observable<Object> fromServer = ApiClient.getRetrofit(false).create(PatientApi.class)
                .getPatientForms(viewModel.patientId)
                .map(response -> {
                    List<QuestionnaireResponse.InputData> rows = ((QuestionnaireResponse) response).getInputData();
                    return (Object) (rows != null ? new ArrayList<>(rows) : new ArrayList<>());
                });
        if (cached instanceof List && !((List) cached).isEmpty()) {
            return Observable.concat(Observable.just(cached), fromServer);
        }
        return fromServer;
    }
}
