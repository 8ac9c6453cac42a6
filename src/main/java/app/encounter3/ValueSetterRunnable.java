/*
 * Runs as an RxJava Action that sets the view model's icdLiveData to 8. All three kind branches do
 * the same thing, so kind has no effect on the result.
 */
package app.encounter3;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ValueSetterRunnable implements Action {
    public final int kind;
    public final EncounterViewModel viewModel;

    public ValueSetterRunnable(EncounterViewModel encounterViewModel, int i) {
        this.kind = i;
        this.viewModel = encounterViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Integer valueOf = 8;
                // The null check throws before setValue if the view model passed to the
                // constructor was null.
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.icdLiveData.setValue(valueOf);
                return;
            case 1:
                Integer valueOf2 = 8;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.icdLiveData.setValue(valueOf2);
                return;
            default:
                Integer valueOf3 = 8;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.icdLiveData.setValue(valueOf3);
                return;
        }
    }
}
