package observers;

import java.util.List;

import app.ui.callbacks.MonitoringViewModel;
import app.ui.callbacks.NoteTemplateAdapter;
import com.d2d.mobile.screens.home.ui.notes.NotesFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a result for a screen, chosen by kind. Kind 15: the notes screen's template search
 * answered; its template list shows the matching templates.
 */
public final class FragmentConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public FragmentConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        if (kind != 15) {
            throw new IllegalStateException("FragmentConsumer: unknown kind " + kind);
        }
        MonitoringViewModel viewModel = ((NotesFragment) target).getViewModel();
        // A screen that lost its view model meanwhile shows nothing new.
        if (viewModel == null) {
            return;
        }
        NoteTemplateAdapter adapter = viewModel.templateAdapter;
        adapter.mData = (List) result;
        adapter.notifyDataSetChanged();
    }
}
