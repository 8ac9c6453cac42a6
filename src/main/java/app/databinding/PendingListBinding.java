/*
 * Declares the binding for a pending list screen. It holds a list, its swipe-refresh container and
 * an included empty-state binding, all fixed by the constructor, plus a chat room view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;

import app.chat2.ChatRoomViewModel;

public abstract class PendingListBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final NoDataBinding emptyBinding;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Public mutable fields with no setters here, so callers or a subclass assign them directly.
     */
    public EmptyView emptyView;

    public ChatRoomViewModel viewModel;

    static {
        DEFAULT = 0;
    }

    public PendingListBinding(Object _bindingComponent, View _root, NoDataBinding emptyBinding,
                                 RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_root, 4, _bindingComponent);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
