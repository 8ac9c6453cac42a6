package app.callbacks2;

import app.logging.Logger2;
import app.questionnaire3.QuestionnaireViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error steps of list loads, by kind. Kind 2, the questionnaire report (QuestionnaireViewModel):
 * the failure is logged and the rows already shown stay, with the empty state updated from them.
 * Kind 4, the all-alerts list (alerts.AllAlertsFragment): a non-empty error message of its view
 * model is shown in a message dialog while the screen is attached. Kind 13, a batch of device
 * readings uploaded from the bluetooth screen (login.VitalsViewModel): the failure is logged and
 * its message handed to the view model's errorState.
 * Kind 3 is not an error step: the provider settings list (SettingsViewModel) fills its adapter.
 * Other parts add their kinds.
 */
public final class DispatchLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public DispatchLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 2: {
                QuestionnaireViewModel viewModel = (QuestionnaireViewModel) owner;
                Logger2.logError("getQuestionnaireResponses error: ", value, "QuestionnaireViewModel");
                viewModel.updateEmptyState();
                return Unit.INSTANCE;
            }
            case 3: {
                // The stored provider settings (SettingsViewModel.loadSettings): the rows the
                // settings list shows.
                app.provider.SettingsViewModel viewModel = (app.provider.SettingsViewModel) owner;
                viewModel.helper.settings = value instanceof java.util.List ? new java.util.ArrayList((java.util.List) value) : new java.util.ArrayList();
                viewModel.helper.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 4: {
                alerts.AllAlertsFragment fragment = (alerts.AllAlertsFragment) owner;
                String message = (String) value;
                android.app.Activity activity = fragment.getActivity();
                if (message != null && !message.isEmpty() && activity != null) {
                    app.dialogs.AppHelper.showMessageDialog(activity, null, message);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                login.VitalsViewModel viewModel = (login.VitalsViewModel) owner;
                Throwable error = (Throwable) value;
                Logger2.logError("logDailyVitalDetail error: ", error, "VitalsViewModel");
                viewModel.errorState.setValue(error.getMessage());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind);
        }
    }
}
