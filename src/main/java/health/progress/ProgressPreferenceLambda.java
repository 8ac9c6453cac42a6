package health.progress;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.screens.progress.ProgressPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the progress preference screen does when a list is loaded (the value is its item count): 0
 * the active vitals (the screen's list shows them, with the empty state kept in step), 1 the other
 * vitals (the list is refreshed, since both come from the same dashboard rows).
 */
public final class ProgressPreferenceLambda implements Function1<Object, Object> {
    public final ProgressPreferenceActivity activity;
    public final int kind;

    public ProgressPreferenceLambda(ProgressPreferenceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object count) {
        ProgressAddedAdapter adapter = activity.adapter;
        if (adapter == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0: {
                RecyclerView list = activity.binding != null ? activity.binding.recyclerSecondary : null;
                if (list != null && list.getAdapter() != adapter) {
                    list.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                activity.updateEmptyState();
                return Unit.INSTANCE;
            }
            case 1:
                adapter.notifyDataSetChanged();
                activity.updateEmptyState();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no progress preference step for kind " + kind);
        }
    }
}
