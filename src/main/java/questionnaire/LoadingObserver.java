package questionnaire;

import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer body of the question response screen's loading flag: the progress dialog is shown while
 * the view model loads and closed when it reports false (or null).
 */
public final class LoadingObserver implements Function1<Object, Unit> {
    public final QuestionResponseFragment fragment;

    public LoadingObserver(QuestionResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        if (Boolean.TRUE.equals(value)) {
            fragment.showProgressDialog();
        } else {
            fragment.hideProgressDialog();
        }
        return Unit.INSTANCE;
    }
}
