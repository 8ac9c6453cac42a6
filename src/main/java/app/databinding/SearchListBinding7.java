/*
 * Declares the view fields of a searchable provider list: a search box, a list inside a container
 * and a swipe-refresh layout, three labels, a divider and an included empty-state binding. The two
 * abstract setters are how callers supply the empty-state description and the
 * ProviderListViewModel. The matching fields start null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;

import patients.ProviderListViewModel;

public abstract class SearchListBinding7 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View divider;
    public final AppCompatEditText searchInput;
    public final NoDataBinding includedNoData;
    public final RelativeLayout listContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public EmptyView emptyView;
    /**
     * Public and mutable. It holds null until a subclass's setViewModel() or a direct assignment
     * sets it.
     */
    public ProviderListViewModel viewModel;

    /**
     * The parameter order differs from the field order: divider comes last.
     */
    public SearchListBinding7(Object object, View view, AppCompatEditText searchInput, NoDataBinding includedNoData, RelativeLayout listContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, View divider) {
        super(view, 3, object);
        this.searchInput = searchInput;
        this.includedNoData = includedNoData;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.divider = divider;
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(ProviderListViewModel viewModel);
}
