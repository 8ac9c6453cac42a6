package app.encounter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subscribe and error steps of the code searches of EncounterSearchViewModel: kinds 0 (CPT)
 * and 2 (ICD) show the loading indicator when a search starts, kinds 1 (CPT) and 3 (ICD) report a
 * failed search.
 */
public final class SearchEventHandler implements Function1<Object, Unit> {
    public final int kind;
    public final EncounterSearchViewModel viewModel;

    public SearchEventHandler(EncounterSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0:
            case 2:
                // HideProgressTask hides it again when the search ends.
                this.viewModel.loadingVisibility.setValue(View.VISIBLE);
                break;
            default:
                EncounterSearchViewModel.onSearchError(this.viewModel, (Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
