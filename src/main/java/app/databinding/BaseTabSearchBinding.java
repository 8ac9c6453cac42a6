/*
 * Defines the binding shape for a tabbed search list screen tied to an EncounterViewModel. It
 * keeps the search input, a clear button, the included no-data binding, the RecyclerView, the
 * swipe-refresh container and a TabLayout, all handed over by a subclass constructor. Public
 * viewModel and emptyView fields hold the screen's inputs, and two abstract setters declare how
 * those inputs are supplied.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.encounter2.EncounterViewModel;

import com.d2d.mobile.model.EmptyView;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabSearchBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;
   public final AppCompatEditText searchInput;
   public final NoDataBinding noDataLayout;
   public final AppCompatImageView clearButton;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;
   public final TabLayout tabLayout;

   public EncounterViewModel viewModel;
   public EmptyView emptyView;
   /**
    * Views arrive already looked up by the subclass, and each is stored unchanged in its final
    * field.
    */
   public BaseTabSearchBinding(Object obj, View view, AppCompatEditText appCompatEditText, NoDataBinding noDataViewBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
      super(view, 4, obj);
      this.searchInput = appCompatEditText;
      this.noDataLayout = noDataViewBinding;
      this.clearButton = appCompatImageView;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefreshLayout;
      this.tabLayout = tabLayout;
   }

   public abstract void setViewModel(EncounterViewModel
                                           encounterViewModel);

   public abstract void setEmptyView(EmptyView emptyView);
}
