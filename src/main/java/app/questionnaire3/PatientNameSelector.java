package app.questionnaire3;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;

import kotlin.jvm.functions.Function1;

/**
 * Group key of a questionnaire response row for the questionnaire report's grouping: the patient's name (group by patient).
 */
public final class PatientNameSelector implements Function1<Object, String> {
    public static final PatientNameSelector instance = new PatientNameSelector();

    @Override
    public String invoke(Object item) {
        return ((QuestionnaireResponse.InputData) item).getPatientName();
    }
}
