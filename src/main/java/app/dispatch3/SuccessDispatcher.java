package app.dispatch3;

import android.view.View;

import app.questionnaire.QuestionResponseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Start-of-load steps (doOnSubscribe), by kind. Kind 12, a patient's questionnaire responses
 * (QuestionResponseViewModel.loadItems): a pull-to-refresh (flag) shows the refresh spinner,
 * otherwise the list's progress is shown (records = VISIBLE); the finish action hides it.
 */
public final class SuccessDispatcher implements Function1<Object, Unit> {
    public final Object owner;
    public final boolean flag;
    public final int kind;

    public SuccessDispatcher(Object owner, boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object disposable) {
        switch (kind) {
            case 12: {
                QuestionResponseViewModel viewModel = (QuestionResponseViewModel) owner;
                if (flag) {
                    viewModel.isLoading.set(true);
                } else {
                    viewModel.records.postValue(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuccessDispatcher kind " + kind);
        }
    }
}
