package app.questionnaire3;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;

import kotlin.jvm.functions.Function1;

/**
 * Group key of a questionnaire response row for the questionnaire report's grouping: the questionnaire's form name (group by questionnaire).
 */
public final class PatientFormNameSelector implements Function1<Object, String> {
    public static final PatientFormNameSelector instance = new PatientFormNameSelector();

    @Override
    public String invoke(Object item) {
        return ((QuestionnaireResponse.InputData) item).getPatientFormName();
    }
}
