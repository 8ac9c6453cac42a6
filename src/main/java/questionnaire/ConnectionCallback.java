package questionnaire;

import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer body of the questionnaire host's socket observers (kind 0: socket events, kind 1:
 * connection status): either change redraws the toolbar's online indicator from the current
 * connection state.
 */
public final class ConnectionCallback implements Function1<Object, Unit> {
    public final QuestionResponseActivity activity;
    public final int kind;

    public ConnectionCallback(QuestionResponseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                activity.updateOnlineIcon();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConnectionCallback kind " + kind);
        }
    }
}
