/*
 * Defines the binding shape for a search list screen. It holds the search input, the included
 * no-data binding, the RecyclerView and the swipe-refresh container, all passed in by a subclass
 * constructor. It also holds DashboardViewModel and EmptyView fields that sit beside abstract
 * setters for the same two inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.DashboardViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class BaseSearchBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;
   public final EditText searchInput;
   public final NoDataBinding noDataLayout;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;

   public DashboardViewModel viewModel;
   public EmptyView emptyView;
   /**
    * Views arrive already looked up by the subclass; this constructor only stores them.
    */
   public BaseSearchBinding(Object obj, View view, EditText editText, NoDataBinding noDataViewBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
      super(view, 4, obj);
      this.searchInput = editText;
      this.noDataLayout = noDataViewBinding;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefreshLayout;
   }

   public abstract void setEmptyView(EmptyView emptyView);

   public abstract void setViewModel(DashboardViewModel
                                           dashboardViewModel);
}
