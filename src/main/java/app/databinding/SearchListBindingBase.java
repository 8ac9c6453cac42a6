/*
 * Abstract binding for a searchable list screen: it holds the search box, the included no-data
 * binding, the list and the swipe-to-refresh view. It declares setters for its records view model
 * and empty-view model, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;
import chattemplate.RecordsViewModel;

public abstract class SearchListBindingBase extends ViewDataBinding {
    public RecordsViewModel mViewModel;
    public EmptyView mEmptyView;
    public final EditText searchEditText;
    public final NoDataBinding noDataBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public SearchListBindingBase(Object _bindingComponent, View _root, EditText searchEditText, NoDataBinding noDataBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The four views are handed in already mapped by the subclass and are final from here on.
        super(_root, 3, _bindingComponent);
        this.searchEditText = searchEditText;
        this.noDataBinding = noDataBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract: filling mEmptyView and mViewModel is left to the subclass setters.
     */
    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(RecordsViewModel viewModel);
}
