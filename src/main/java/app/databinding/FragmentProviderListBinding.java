/*
 * Base binding for a provider list screen: a search field, an included no-data layout, a list, a
 * pull-to-refresh container and a count label, plus ProviderListViewModel and EmptyView variables
 * whose setters a subclass implements to store the value and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;

import app.providers.ProviderListViewModel;

public abstract class FragmentProviderListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final EditText searchInput;
    public final NoDataBinding noDataBinding;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;
    public final TextView countLabel;
    public ProviderListViewModel listViewModel;
    public EmptyView emptyView;

    static {
        DEFAULT_ID = 0;
    }

    public FragmentProviderListBinding(Object obj, View view, EditText searchInput, NoDataBinding noDataBinding, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView countLabel) {
        // Reserves four observable slots in ViewDataBinding for the LiveData or observable fields
        // the subclass watches.
        super(view, 4, obj);
        this.searchInput = searchInput;
        this.noDataBinding = noDataBinding;
        this.recycler = recycler;
        this.refresh = swipeRefresh;
        this.countLabel = countLabel;
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setListViewModel(ProviderListViewModel listViewModel);
}
