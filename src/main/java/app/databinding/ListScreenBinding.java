package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.encounter.EncounterTemplateViewModel;

import com.d2d.mobile.model.EmptyView;

/**
 * Abstract base for a list screen with a search field, a refresh container and an empty-state
 * model. Subclasses bind viewModel and emptyView.
 */
public abstract class ListScreenBinding extends ViewDataBinding
{
    public static final int DEFAULT_FLAG = 0;
    public final EditText editText;
    public final NoDataBinding toolbarBinding;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public EncounterTemplateViewModel viewModel;
    public EmptyView emptyView;
    /** The search field (the same view as editText), as the template list's clear tap names it. */
    public final EditText searchText;
    /** The clear icon of the search field (the same view as imageView). */
    public final ImageView ivClear;
    /** The template list (the same view as recyclerView). */
    public final RecyclerView rvTemplates;

    public ListScreenBinding(final Object o, final View view, final EditText editText, final NoDataBinding binding, final ImageView imageView, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
        // The 3 is the number of observable slots passed to the ViewDataBinding constructor. The
        // subclass's C callback must handle that range.
        super(view, 3, o);
        this.editText = editText;
        this.searchText = editText;
        this.ivClear = imageView;
        this.rvTemplates = recyclerView;
        this.toolbarBinding = binding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setEmptyView(final EmptyView emptyView);

    public abstract void setViewModel(final EncounterTemplateViewModel viewModel);
}
