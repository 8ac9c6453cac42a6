/*
 * Base for a screen made of a swipe-refresh layout, a RecyclerView, an included no-data view and
 * an included monitoring binding. Subclasses store an EmptyView and a MonitoringViewModel through
 * the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.callbacks.MonitoringViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class EmptyRefreshBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final NoDataBinding emptyViewBinding;
    public final MonitoringBinding recyclerBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public MonitoringViewModel listModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyRefreshBindingBase(Object _bindingComponent, View _root, NoDataBinding emptyViewBinding, MonitoringBinding recyclerBinding, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Four local observable slots are reserved for the values a subclass registers while
        // binding.
        super(_root, 4, _bindingComponent);
        this.emptyViewBinding = emptyViewBinding;
        this.recyclerBinding = recyclerBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /** Inflates the notes screen's layout (notes_fragment), whose binding this is. */
    public static EmptyRefreshBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the generated binding of that layout must extend
        // this class; a null component means the default binding component is used.
        return ViewDataBinding.inflateInternal(inflater, com.mdstelehealth.provider.R.layout.notes_fragment, root, attachToRoot, null);
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setListModel(MonitoringViewModel listModel);
}
