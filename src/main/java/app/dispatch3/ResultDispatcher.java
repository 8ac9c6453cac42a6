package app.dispatch3;

import android.view.View;

import app.questionnaire3.QuestionnaireViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Start-of-load steps (doOnSubscribe) of list loads, by kind. Kind 13, the questionnaire report
 * (QuestionnaireViewModel.loadQuestionnaires): a pull-to-refresh shows the refresh spinner; a first
 * page shows the list's progress, a further page the footer's. The load's finish action
 * (LocationErrorHandler kind 24) hides them again.
 */
public final class ResultDispatcher implements Function1<Object, Unit> {
    public final Object owner;
    public final boolean isRefresh;
    public final int kind;

    public ResultDispatcher(Object owner, boolean isRefresh, int kind) {
        this.owner = owner;
        this.isRefresh = isRefresh;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object disposable) {
        switch (kind) {
            case 13: {
                QuestionnaireViewModel viewModel = (QuestionnaireViewModel) owner;
                if (isRefresh) {
                    viewModel.isLoading.set(true);
                } else if (viewModel.page <= 1) {
                    viewModel.contentVisibility.postValue(View.VISIBLE);
                } else {
                    viewModel.messageText.postValue(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ResultDispatcher kind " + kind);
        }
    }
}
