package chattemplate;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs as an RxJava Action, for example on completion, and posts the value 8 to the view model's
 * liveData. The type field picks a switch branch, but both branches set the same value.
 */
public final class LiveDataSetter implements Action {

    public final int type;

    public final RecordsViewModel viewModel;

    public LiveDataSetter(RecordsViewModel recordsViewModel, int i) {
        this.type = i;
        this.viewModel = recordsViewModel;
    }

    @Override
    public final void run() {
        // Boxed once and shared by both branches.
        Integer valueOf = Integer.valueOf(8);
        int i = this.type;
        RecordsViewModel recordsViewModel = this.viewModel;
        switch (i) {
            case 0:
                recordsViewModel.liveData.setValue(valueOf);
                return;
            default:
                recordsViewModel.liveData.setValue(valueOf);
                return;
        }
    }
}
