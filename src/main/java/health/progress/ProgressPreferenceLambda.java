package health.progress;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.screens.progress.ProgressPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the progress preference screen does when one of its lists is loaded (the value is its item
 * count): 0 the vitals not on the dashboard (dashboardItems, loadingState) go to the lower list
 * (ProgressOrderAdapter); 1 the vitals on the dashboard (dashboardAddedItems, errorState) go to the
 * upper list (the screen's ProgressAddedAdapter), whose rows DashboardReorderCallback reorders and
 * swipes off. The list container is kept in step with the count.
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
        if (adapter == null || activity.binding == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0: {
                RecyclerView list = activity.binding.recyclerSecondary;
                if (list != null && !(list.getAdapter() instanceof ProgressOrderAdapter)) {
                    list.setAdapter(new ProgressOrderAdapter(activity.getViewModel()));
                }
                activity.updateEmptyState();
                return Unit.INSTANCE;
            }
            case 1: {
                RecyclerView list = activity.binding.recyclerPrimary;
                if (list != null && list.getAdapter() != adapter) {
                    // Its rows are dragged (reordered) and swiped off through DashboardReorderCallback.
                    list.setAdapter(adapter);
                    new androidx.recyclerview.widget.ItemTouchHelper(new dashboard.reorder.DashboardReorderCallback(adapter, activity)).attachToRecyclerView(list);
                }
                adapter.notifyDataSetChanged();
                activity.updateEmptyState();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no progress preference step for kind " + kind);
        }
    }
}
