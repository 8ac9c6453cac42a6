/*
 * An abstract base for a chat screen binding that exposes a recycler list, its swipe-to-refresh
 * container and two included layouts, a no-data view and a toolbar. Subclasses supply these views
 * from the inflated layout and implement the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {

    public final NoDataBinding noDataView;
    public final MonitoringBinding toolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentChatBinding(Object bindingComponent, View view, NoDataBinding noDataView,
                                MonitoringBinding toolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(view, 5, bindingComponent);
        this.noDataView = noDataView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
