/*
 * Action that ends a loading state on the template view model by setting a visibility value to 8,
 * which is View.GONE. Kinds 0 and 1 hide loadingVisibility and reset isLoading to false. Any other
 * kind hides progressState instead.
 */
package app.encounter;

import app.encounter.EncounterTemplateViewModel;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressTask implements Action {
    public final int kind;
    public final EncounterTemplateViewModel owner;

    @Override
    public final void run() {
        Integer num = 8;
        int i = this.kind;
        EncounterTemplateViewModel encounterTemplateViewModel = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(encounterTemplateViewModel, "this$0");
                encounterTemplateViewModel.loadingVisibility.setValue(num);
                // Clearing isLoading together with hiding loadingVisibility keeps the flag and the
                // visible state in agreement.
                encounterTemplateViewModel.isLoading.set(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(encounterTemplateViewModel, "this$0");
                encounterTemplateViewModel.loadingVisibility.setValue(num);
                encounterTemplateViewModel.isLoading.set(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(encounterTemplateViewModel, "this$0");
                // Leaves loadingVisibility and isLoading as they are.
                encounterTemplateViewModel.progressState.setValue(num);
                return;
        }
    }

    public ShowProgressTask(EncounterTemplateViewModel encounterTemplateViewModel, int i) {
        this.kind = i;
        this.owner = encounterTemplateViewModel;
    }
}
