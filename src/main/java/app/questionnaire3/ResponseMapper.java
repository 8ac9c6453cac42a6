package app.questionnaire3;

import com.d2d.mobile.model.questionnaire.AllQuestionnaireResponse;
import com.d2d.mobile.model.questionnaire.QuestionnaireChunkListRequest;

import java.util.ArrayList;
import java.util.List;

import api2.PatientApi;
import app.logging.Logger2;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import network.ApiClient;

/**
 * Second step of the questionnaire report load: the page the view model asks for (page, size,
 * search text) with the stored filters (date range, populations) is requested from the backend and
 * handed to QuestionnaireResponseHandler, which refreshes the stored copy. For a first page, the rows
 * stored from the last load (the first step's result) are shown first, while the request runs; a further
 * page only adds its own rows (the stored ones, the pages before it, are listed already).
 */
public final class ResponseMapper implements Function1<Object, Observable<Object>> {
    public final QuestionnaireViewModel viewModel;

    public ResponseMapper(QuestionnaireViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<Object> invoke(Object cached) {
        QuestionnaireChunkListRequest request = new QuestionnaireChunkListRequest(
                viewModel.searchText,
                Logger2.getString("pref_que_start_date", ""),
                Logger2.getString("pref_que_end_date", ""),
                populationIds(Logger2.getString("pref_que_filter_population_id2", "")),
                viewModel.size,
                viewModel.page);
        QuestionnaireResponseHandler handler = new QuestionnaireResponseHandler(viewModel);
        Observable<Object> fromServer = ApiClient.getRetrofit(false).create(PatientApi.class)
                .getAllPatientForms(request)
                .flatMap(response -> (Observable<Object>) handler.invoke((AllQuestionnaireResponse) response));
        if (viewModel.page <= 1 && cached instanceof List && !((List) cached).isEmpty()) {
            return Observable.concat(Observable.just(cached), fromServer);
        }
        return fromServer;
    }

    /** "3,7" -> {3, 7}; an empty or unreadable entry is skipped. */
    public static int[] populationIds(String stored) {
        List<Integer> ids = new ArrayList<>();
        for (String part : stored.split(",")) {
            try {
                if (!part.trim().isEmpty()) {
                    ids.add(Integer.parseInt(part.trim()));
                }
            } catch (NumberFormatException e) {
                Logger2.log("population id skipped: " + part, false);
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }
}
