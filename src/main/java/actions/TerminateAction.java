package actions;

import android.view.View;

import app.callbacks2.ChatListViewModel;
import app.callbacks2.ChatSearchViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a room fetch ends, with a result or an error: the list stops showing its loading state.
 * Kind 11 is the chat list's fetch, kind 12 the chat search's.
 */
public final class TerminateAction implements Action {
    public final int kind;
    public final Object viewModel;

    public TerminateAction(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
                ((ChatListViewModel) this.viewModel).isLoading.set(false);
                return;
            default:
                ((ChatSearchViewModel) this.viewModel).isLoading.set(false);
                ((ChatSearchViewModel) this.viewModel).loadingVisibility.setValue(View.GONE);
                return;
        }
    }
}
