/*
 * Abstract base for a refreshable list-fragment binding that holds a recycler view, a
 * swipe-refresh layout and an included no-data binding, plus public EmptyView and
 * AppointmentsViewModel fields that the concrete subclass's setters fill and its binding logic
 * reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appointments.AppointmentsViewModel;
import com.d2d.mobile.model.EmptyView;

public abstract class ListFragmentBinding3 extends ViewDataBinding {

    public static final int sNoFlag;

    @NonNull
    public final NoDataBinding noDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Nullable
    public EmptyView emptyView;
    @Nullable
    public AppointmentsViewModel viewModel;

    public ListFragmentBinding3(Object bindingComponent, @NonNull View view, NoDataBinding noDataView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Reserves three local observable slots for the subclass's registrations, so the
        // subclass's slot ids must stay within 0 to 2.
        super(view, 3, bindingComponent);
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The setters are abstract here; the public fields above let a subclass store the value and
     * then flag its own dirty bit.
     */
    public abstract void setEmptyView(@Nullable EmptyView emptyView);

    public abstract void setViewModel(@Nullable AppointmentsViewModel appointmentsViewModel);

    static {
        sNoFlag = 0;
    }
}
