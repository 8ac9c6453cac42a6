package app.questionnaire;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;

import java.util.ArrayList;
import java.util.List;

import api2.PatientApi;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import network.ApiClient;

/**
 * Second step of the provider questionnaire list load (QuestionResponseViewModel): the stored list
 * (the first step's result) is shown first, then the backend's current list replaces it.
 */
public final class QuestionsLoadMapper implements Function1<Object, Observable<Object>> {
    public static final QuestionsLoadMapper INSTANCE = new QuestionsLoadMapper();

    @Override
    public Observable<Object> invoke(Object cached) {
        Observable<Object> fromServer = ApiClient.getRetrofit(false).create(PatientApi.class)
                .getFeedbackQuestionnaires()
                .map(response -> {
                    List<ProviderQuestionnaireResponse.InputData> rows = ((ProviderQuestionnaireResponse) response).getInputData();
                    return (Object) (rows != null ? new ArrayList<>(rows) : new ArrayList<>());
                });
        if (cached instanceof List && !((List) cached).isEmpty()) {
            return Observable.concat(Observable.just(cached), fromServer);
        }
        return fromServer;
    }
}
