/*
 * Action run from doFinally in the search chains. Every kind sets the search view model's
 * loadingVisibility to 8, which is View.GONE, once a search finishes, fails or is disposed.
 */
package app.encounter;

import app.encounter.EncounterSearchViewModel;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressTask implements Action {
    public final int kind;
    public final EncounterSearchViewModel owner;

    @Override
    public final void run() {
        // Kinds 0 (ICD search) and 1 (CPT search) act the same; only the call site differs.
        Integer num = 8;
        int i = this.kind;
        EncounterSearchViewModel encounterSearchViewModel = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(encounterSearchViewModel, "this$0");
                encounterSearchViewModel.loadingVisibility.setValue(num);
                return;
            default:
                Intrinsics.checkNotNullParameter(encounterSearchViewModel, "this$0");
                encounterSearchViewModel.loadingVisibility.setValue(num);
                return;
        }
    }

    public HideProgressTask(EncounterSearchViewModel encounterSearchViewModel, int i) {
        this.kind = i;
        this.owner = encounterSearchViewModel;
    }
}
