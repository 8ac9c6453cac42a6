/*
 * Handles a failed patient alert load: the view model's loader is hidden, the failure is logged
 * under the PatientStatusViewModel tag, and its message is posted to the view model's
 * errorLiveData.
 */
package app.binders;

import app.logging.Logger2;
import app.melvotra.PatientStatusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The patient alert list's failure step (kind 25): the loader goes and the failure is shown. */
public final class RowBinder implements Function1<Object, Object> {
    public final int kind;
    public final PatientStatusViewModel viewModel;

    public RowBinder(int kind, PatientStatusViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        // The value must be a Throwable; anything else fails this cast with a ClassCastException.
        Throwable failure = (Throwable) error;
        PatientStatusViewModel.hideLoading(viewModel);
        Logger2.logError("PatientStatusViewModel", "loadAlerts error: " + failure.getMessage());
        // A failure without a message posts null here and logs the text "null".
        viewModel.errorLiveData.setValue(failure.getMessage());
        return Unit.INSTANCE;
    }
}
