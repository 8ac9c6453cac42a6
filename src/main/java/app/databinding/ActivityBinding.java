/*
 * Abstract binding for a list layout that keeps a swipe-refresh container, a recycler view and an
 * included NoDataBinding as final fields. It also declares two bindable variables, a
 * ChatListViewModel and an EmptyView, whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.ChatListViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class ActivityBinding extends ViewDataBinding {

    public ChatListViewModel mData;


    public EmptyView mEmptyView;

    /**
     * initFlag below is set from this constant, so both read as 0.
     */
    public static final int FIRST_INDEX = 0;
    /** The class-init marker under the name the chat list fragments read. */
    public static final int initFlag = FIRST_INDEX;

    public final SwipeRefreshLayout swipeRefresh;
   public final RecyclerView recyclerView;
    public final NoDataBinding progressDetail;

    public ActivityBinding(Object pObject, View pView, NoDataBinding pNoDataBinding, RecyclerView pRecyclerView, SwipeRefreshLayout swipeRefresh) {
        super(pView, 4, pObject);
        this.progressDetail = pNoDataBinding;
        this.recyclerView = pRecyclerView;
        this.swipeRefresh=swipeRefresh;
    }

    public abstract void setData(ChatListViewModel pData);

    public abstract void setEmptyView(EmptyView pEmptyView);


}
