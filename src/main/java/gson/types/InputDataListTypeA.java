/*
 * Captures a list of QuestionnaireResponse.InputData as a runtime Type so Gson can parse it.
 */
package gson.types;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InputDataListTypeA extends TypeToken<List<? extends QuestionnaireResponse.InputData>> {
}
