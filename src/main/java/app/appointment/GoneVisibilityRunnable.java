/*
 * RxJava Action that, when run, sets the view model's services LiveData to 8, the value of
 * View.GONE. Kind 0 also null-checks the view model first; otherwise both kinds do the same thing.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

public final class GoneVisibilityRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final AppointmentBookingViewModel viewModel;

    @Override
    public final void run() {
        Integer gone = 8;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // LiveData.setValue requires the main thread, so this Action has to be run on it.
                viewModel.services.setValue(gone);
                return;
            default:
                viewModel.services.setValue(gone);
                return;
        }
    }

    public GoneVisibilityRunnable(AppointmentBookingViewModel appointmentBookingViewModel, int i) {
        this.kind = i;
        this.viewModel = appointmentBookingViewModel;
    }
}
